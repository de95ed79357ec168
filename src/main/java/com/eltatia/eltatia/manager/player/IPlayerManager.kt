/*
 * Contract for playing a video by id from a given activity.
 */
package com.eltatia.eltatia.manager.player

import android.app.Activity

interface IPlayerManager {

    fun playVideo(activity: Activity, videoId: String)
}
