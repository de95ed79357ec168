// Stand-in for the YouTube Android Player API (not on any Maven registry): the player and its
// listener types. No player is ever handed out here, as the player service (a device app) is absent.
package com.google.android.youtube.player;

/**
 * Only part of the API's interface: its player also has loadVideo, setFullscreen and more, and its
 * ErrorReason has more values.
 */
public interface YouTubePlayer {

  void cueVideo(String videoId);

  void play();

  void pause();

  boolean isPlaying();

  void seekToMillis(int milliSeconds);

  int getDurationMillis();

  int getCurrentTimeMillis();

  void setPlayerStyle(PlayerStyle style);

  void setPlayerStateChangeListener(PlayerStateChangeListener listener);

  void setPlaybackEventListener(PlaybackEventListener listener);

  /** What can hand out a player. */
  interface Provider {
    void initialize(String developerKey, OnInitializedListener listener);
  }

  enum PlayerStyle {
    DEFAULT,
    MINIMAL,
    CHROMELESS
  }

  enum ErrorReason {
    NETWORK_ERROR,
    NOT_PLAYABLE,
    UNKNOWN
  }

  interface OnInitializedListener {
    void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

    void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
  }

  interface PlaybackEventListener {
    void onPlaying();

    void onPaused();

    void onStopped();

    void onBuffering(boolean isBuffering);

    void onSeekTo(int newPositionMillis);
  }

  interface PlayerStateChangeListener {
    void onLoading();

    void onLoaded(String videoId);

    void onAdStarted();

    void onVideoStarted();

    void onVideoEnded();

    void onError(ErrorReason reason);
  }
}
