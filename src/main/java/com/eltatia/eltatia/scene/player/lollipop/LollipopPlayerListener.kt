/*
 * Gathers the YouTube player's initialization, playback and state-change callbacks into one
 * interface with empty default bodies. An implementer such as LollipopPlayerActivity then
 * overrides only the callbacks it needs.
 */
package com.eltatia.eltatia.scene.player.lollipop

import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

interface LollipopPlayerListener : YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener, YouTubePlayer.PlayerStateChangeListener {

    override fun onBuffering(ignored: Boolean) {}
    override fun onPaused() {}
    override fun onSeekTo(millis: Int) {}
    override fun onStopped() {}
    override fun onPlaying() {}

    override fun onAdStarted() {}
    override fun onLoading() {}
    override fun onVideoStarted() {}
    override fun onVideoEnded() {}
    override fun onLoaded(videoId: String?) {}
    override fun onError(errorReason: YouTubePlayer.ErrorReason?) {}

    /**
     * Both initialization callbacks default to doing nothing, so an implementer that keeps a
     * default has no reaction to that outcome.
     */
    override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean) {}
    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {}
}
