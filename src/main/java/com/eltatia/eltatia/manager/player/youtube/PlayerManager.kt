/*
 * Plays a video by starting YoutubePlayerActivity from the caller's activity and passing the video
 * id through that activity's builder. The manager itself holds no state.
 */
package com.eltatia.eltatia.manager.player.youtube

import android.app.Activity
import com.eltatia.eltatia.manager.player.IPlayerManager
import com.eltatia.eltatia.scene.player.youtube.YoutubePlayerActivity
import javax.inject.Inject

class PlayerManager @Inject constructor() : IPlayerManager {

    override fun playVideo(activity: Activity, videoId: String) {
        YoutubePlayerActivity.builder(activity)
            .withVideoId(videoId)
            .start()
    }
}
