/*
 * Starts the video player the way the app starts it, through its builder from a host activity, and
 * checks the page the player loads. The builder only starts an intent, so the player is built from
 * that intent, and its WebView's loaded data is the filled embed page.
 */
package com.eltatia.eltatia.scene.player.youtube

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A product video plays in YoutubePlayerActivity: the embed page from assets, filled with the video id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YoutubePlayerActivityTest {

    @Test
    fun opensTheEmbedPageOfTheVideo() {
        // A plain activity serves as host, since the builder needs a context to start from.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        YoutubePlayerActivity.builder(host).withVideoId("dQw4w9WgXcQ").start()

        // The player is built from the very intent the builder started, so the video id travels as
        // extra, as on a device.
        val player = Robolectric.buildActivity(YoutubePlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // lastLoadData holds the HTML passed to loadData, with the id already put in.
        val page = shadowOf(player.binding.embedYoutubeWebView).lastLoadData.data
        assertTrue(page, page.contains("videoId: 'dQw4w9WgXcQ'"))
        // The page is set to start playing by itself.
        assertTrue(page, page.contains("autoplay: 1"))
    }
}
