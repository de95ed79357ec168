/*
 * Shows a YouTube video in a WebView by reading an HTML template from the app assets, filling in
 * its placeholders and loading the result as inline data. loadYoutubeVideo turns JavaScript on
 * before loading, then substitutes the URL-encoded video id, the autoplay flag and the mute flag.
 */
package fr.melteren.toolkit.widget.embedyoutubewebview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import java.net.URLEncoder

class EmbedYoutubeWebView : WebView {

    constructor(
            context: Context
    ) :
            this(
                    context, null
            )

    constructor(
            context: Context,
            attrs: AttributeSet?
    ) :
            super(
                    context, attrs
            )

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) :
            super(
                    context, attrs, defStyleAttr
            )

    companion object {
        const val YOUTUBE_EMBED_HTML_FILE = "htmls/embedyoutube.html"
        // The backslash stops Kotlin string templating, so each placeholder is the literal text
        // with a leading dollar sign, matched as-is in the template.
        const val YOUTUBE_VIDEO_ID = "\$YOUTUBE_VIDEO_ID"
        const val AUTOPLAY_FLAG = "\$AUTOPLAY_FLAG"
        const val MUTE_FLAG = "\$MUTE_FLAG"
    }

    fun loadYoutubeVideo(context: Context, videoId: String, autoplay: Int = 0) {
        settings.javaScriptEnabled = true

        // The mute placeholder receives the same number as autoplay, so autoplay = 1 writes 1 into
        // both flags and the default 0 writes 0 into both.
        val htmlCode = context.assets.open(YOUTUBE_EMBED_HTML_FILE).bufferedReader().use { it.readText() }
                .replace(YOUTUBE_VIDEO_ID, URLEncoder.encode(videoId, "UTF-8"))
                .replace(AUTOPLAY_FLAG, autoplay.toString())
                .replace(MUTE_FLAG, autoplay.toString())

        loadData(htmlCode, null, null)
    }
}
