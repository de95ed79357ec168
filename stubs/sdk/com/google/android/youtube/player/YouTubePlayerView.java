// Stand-in for the YouTube Android Player API (not on any Maven registry): the view layouts
// inflate. The player service is a device app that is not here, so initialize() reports
// SERVICE_MISSING to the listener, on the main thread as the service would.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

  /**
   * Any context is taken; the API throws unless it is a YouTubeBaseActivity.
   */
  public YouTubePlayerView(Context context) {
    super(context);
  }

  public YouTubePlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
    new Handler(Looper.getMainLooper()).post(() ->
        listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING));
  }
}
