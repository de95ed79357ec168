/*
 * Plays one video, whose id comes from an intent extra, in an embedded web view, and closes itself
 * when the page asks for fullscreen. Callers build the launching intent through the companion
 * Builder, which writes the id under the same private key that onCreate reads, so that key never
 * leaves this class.
 */
package com.eltatia.eltatia.scene.player.youtube

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import com.eltatia.eltatia.databinding.ActivityYoutubePlayerBinding

class YoutubePlayerActivity : Activity() {
    lateinit var binding: ActivityYoutubePlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the extra is absent, no video load is requested and no chrome client is set, so the
        // activity stays open with an empty view.
        intent?.extras?.getString(EXTRA_VIDEO_ID)?.let { videoId ->
            binding.embedYoutubeWebView.loadYoutubeVideo(this, videoId, 1)

            binding.embedYoutubeWebView.webChromeClient = object : WebChromeClient() {
                override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
                    // a fullscreen request dismisses the custom view and closes the player
                    callback?.onCustomViewHidden()
                    finish()
                }

                override fun onHideCustomView() {
                    // nothing
                }
            }
        }
    }

    companion object {
        private const val EXTRA_VIDEO_ID: String = "videoId"
        fun builder(activity: Activity): Builder {
            return Builder(activity)
        }

        class Builder(private val activity: Activity) {
            private val intent = Intent(activity, YoutubePlayerActivity::class.java)

            /**
             * Returns the builder so calls chain; start must come last because it launches the
             * intent as filled so far.
             */
            fun withVideoId(videoId: String): Builder {
                intent.putExtra(EXTRA_VIDEO_ID, videoId)
                return this
            }

            fun start() {
                activity.startActivity(intent)
            }
        }
    }
}
