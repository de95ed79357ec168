// Stand-in for the YouTube Android Player API, which was never published to a Maven registry: the
// base activity of screens that hold a YouTubePlayerView.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Empty; the API's version manages its players' lifecycle.
 */
public class YouTubeBaseActivity extends Activity {
}
