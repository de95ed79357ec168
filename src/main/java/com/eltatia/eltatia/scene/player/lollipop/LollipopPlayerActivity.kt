/*
 * Plays a single Video in a full-screen YouTube player with a custom seek bar and a tap-to-toggle
 * overlay. The Builder places the video in the intent, and onCreate reads it back; without a video
 * the activity closes. Player initialization reports to this activity's onInitializationSuccess,
 * which cues the video. onLoaded then sizes the seek bar, starts a 500 ms timer that moves it, and
 * begins playback. The timer is disposed in onDestroy, and the activity closes when the video
 * ends.
 */
package com.eltatia.eltatia.scene.player.lollipop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar

import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.eltatia.eltatia.R
import com.eltatia.shared.extension.rx.sub
import com.eltatia.shared.model.video.Video

import fr.melteren.toolkit.utils.RxUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

class LollipopPlayerActivity : YouTubeBaseActivity(), LollipopPlayerListener {

    /**
     * This flag is added in onCreate and cleared in onDestroy.
     */
    private val flagFullScreen = WindowManager.LayoutParams.FLAG_FULLSCREEN

    /**
     * Set only when the intent carries a video; its id is what gets cued once the player is ready.
     */
    private var video: Video? = null

    /**
     * Stays null until a non-restored initialization succeeds. While it is null, taps, seeks and
     * the timer have no effect on playback.
     */
    private var player: YouTubePlayer? = null
    private var playerSeekBarUpdater: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(flagFullScreen)
        setContentView(R.layout.activity_player_lollipop)

        // The safe cast yields null both when the extra is missing and when it is not a Video, and
        // either case reaches finish below.
        val video = intent.extras?.getSerializable(EXTRA_VIDEO) as? Video

        findViewById<View>(R.id.playerOverlay).setOnClickListener { togglePlay() }
        findViewById<SeekBar>(R.id.playerSeek).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek the player. The timer's programmatic progress
                // updates arrive with fromUser false, so they do not trigger seeks.
                if (fromUser) {
                    player?.seekToMillis(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        if (video != null) {
            this.video = video
            // Initialization completes asynchronously, and its result is delivered to this
            // activity as the OnInitializedListener.
            findViewById<YouTubePlayerView>(R.id.playerView).initialize("YOUR_YOUTUBE_API_KEY", this)
        } else {
            finish()
        }
    }

    private fun togglePlay() {
        player?.apply {
            if (isPlaying) {
                pause()
            } else {
                play()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the timer, so it no longer reads the player or writes to the seek bar
        // after destruction.
        playerSeekBarUpdater?.dispose()
        window.clearFlags(flagFullScreen)
    }

    // YouTubePlayer.OnInitializedListener

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean) {
        // On a restored initialization nothing is set up, and player remains null.
        if (!wasRestored && player != null) {
            this.player = player
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL)
            player.setPlayerStateChangeListener(this)
            player.setPlaybackEventListener(this)
            // cueVideo loads the video without playing it; playback begins in onLoaded.
            player.cueVideo(video?.id)
        }
    }

    // YouTubePlayer.PlayerStateChangeListener

    override fun onVideoEnded() {
        finish()
    }

    override fun onLoaded(videoId: String?) {
        // The seek bar's range is the duration in milliseconds, so progress values map directly to
        // positions; for a 90-second video, max is 90000. It falls back to 0 when there is no
        // player.
        findViewById<SeekBar>(R.id.playerSeek).max = player?.durationMillis ?: 0
        // Every 500 ms the current position is read from the player and applied to the seek bar,
        // both on the main thread that the player belongs to. This subscription is disposed in
        // onDestroy.
        playerSeekBarUpdater =
            Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
                .observeOn(RxUtils.getScheduler(RxUtils.Scheduler.MAIN_THREAD))
                .map {
                    Log.e("Player", "interval : $it")
                    // When no player is set, 0 is emitted, which puts the seek bar back at its
                    // start.
                    player?.currentTimeMillis ?: 0
                }
                .sub(onNext = {
                    Log.e("Player", "progress : $it")
                    findViewById<SeekBar>(R.id.playerSeek).progress = it
                })
        player?.play()
    }

    companion object {

        /**
         * Extra key shared by Builder.withVideo and onCreate.
         */
        private val EXTRA_VIDEO = "video"

        fun builder(activity: Activity) = Builder(activity)

        /**
         * withVideo has to be called before start; otherwise the launched activity finds no video
         * and finishes immediately.
         */
        class Builder(private val activity: Activity) {

            private val intent = Intent(activity, LollipopPlayerActivity::class.java)

            fun withVideo(video: Video) = apply {
                intent.putExtra(EXTRA_VIDEO, video)
            }

            fun start() {
                activity.startActivity(intent)
            }
        }
    }
}
