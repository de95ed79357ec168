/*
 * Loads a URL into an ImageView with Glide and returns a handle whose cancel() clears that load.
 * Every public overload funnels into load(), which takes the SVG route or a plain drawable
 * request, with an optional slide-in transition and an onReady hook threaded through. On the plain
 * route ReadyListener reports onFinished. On the SVG route onFinished goes to
 * GlideSvgSoftwareLayerSetter and ReadyListener gets null for it, so it only runs onReady.
 */
package com.eltatia.business.manager.impl.glide

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.util.Size
import android.widget.ImageView
import androidx.annotation.AnimRes
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG
import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import fr.melteren.toolkit.extension.size.biggestSize
import java.io.InputStream
import javax.inject.Inject

/**
 * Loads images with Glide; an URL whose path ends with .svg is drawn with AndroidSVG through the
 * GlideSvg* decoder, transcoder and listener.
 */
class GlideImageManager @Inject constructor(@ApplicationContext private val context: Context) : IImageManager {

    override fun loadImage(
        url: String,
        imageView: ImageView,
        onFinished: ((success: Boolean) -> Unit)?
    ): IImageManager.ImageRequest = load(url, imageView, onFinished)

    /**
     * Once loaded, the view takes the biggest size of the image ratio within maxSquareArea and both
     * bounds, all in dp (see biggestSize).
     */
    override fun loadImage(
        url: String,
        imageView: ImageView,
        maxSquareArea: Float,
        lessThanWidth: Float,
        lessThanHeight: Float,
        onFinished: ((success: Boolean) -> Unit)?
    ): IImageManager.ImageRequest = load(url, imageView, onFinished) { drawable ->
        val size = Size(drawable.intrinsicWidth, drawable.intrinsicHeight)
            .biggestSize(maxSquareArea, lessThanHeight, lessThanWidth)
        // Reassigning layoutParams, rather than only mutating them, makes the view request a new
        // layout with the computed width and height.
        imageView.layoutParams = imageView.layoutParams.apply {
            width = size.width
            height = size.height
        }
    }

    /**
     * The image slides in from the right once loaded.
     */
    override fun loadImageFromRight(
        url: String,
        imageView: ImageView,
        onFinished: ((success: Boolean) -> Unit)?
    ): IImageManager.ImageRequest = load(url, imageView, onFinished, R.anim.slide_in_from_right)

    /**
     * A null animation means no transition, and onReady defaults to a no-op, so only the sizing
     * overload does any work when the drawable is ready.
     */
    private fun load(
        url: String,
        imageView: ImageView,
        onFinished: ((Boolean) -> Unit)?,
        @AnimRes animation: Int? = null,
        onReady: (Drawable) -> Unit = {}
    ): IImageManager.ImageRequest {
        val requestManager = Glide.with(context)
        // The query string is cut off before the check: a/b.svg?v=2 becomes a/b.svg and takes the
        // SVG route, and so does a/B.SVG, while a/b.png?x=.svg does not.
        val target = if (url.substringBefore('?').endsWith(".svg", ignoreCase = true)) {
            // The registry must know the SVG decoder and transcoder before a PictureDrawable
            // request is loaded.
            registerSvg(context)
            // listener() replaces any listener already set and addListener() appends one, so both
            // GlideSvgSoftwareLayerSetter and ReadyListener run.
            requestManager.`as`(PictureDrawable::class.java)
                .listener(GlideSvgSoftwareLayerSetter(onFinished))
                .addListener(ReadyListener(onReady, null))
                .into(url, imageView, animation)
        } else {
            requestManager.asDrawable()
                .listener(ReadyListener(onReady, onFinished))
                .into(url, imageView, animation)
        }
        return object : IImageManager.ImageRequest(url) {
            override fun cancel() {
                // Clears the ViewTarget Glide returned, which cancels the load if it is still
                // running and frees its resources.
                requestManager.clear(target)
            }
        }
    }

    /**
     * Applies the transition only when an animation is given, then returns the ViewTarget that
     * cancel() later clears.
     */
    private fun <T : Drawable> RequestBuilder<T>.into(url: String, imageView: ImageView, @AnimRes animation: Int?) =
        (if (animation != null) transition(GenericTransitionOptions.with(animation)) else this)
            .load(url)
            .into(imageView)

    /**
     * On success onReady runs before onFinished, so a resized view is in place by the time the
     * caller hears of it; on failure onReady is skipped.
     */
    private class ReadyListener<T : Drawable>(
        private val onReady: (Drawable) -> Unit,
        private val onFinished: ((Boolean) -> Unit)?
    ) : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
            onFinished?.invoke(false)
            return false // Don't consume the event.
        }

        override fun onResourceReady(resource: T, model: Any, target: Target<T>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onReady(resource)
            onFinished?.invoke(true)
            return false // Don't consume the event.
        }
    }

    companion object {
        private var svgRegistered = false

        /**
         * Glide learns SVG once, on the first SVG load.
         */
        @Synchronized
        private fun registerSvg(context: Context) {
            if (!svgRegistered) {
                Glide.get(context).registry
                    .register(SVG::class.java, PictureDrawable::class.java, GlideSvgDrawableTranscoder())
                    .append(InputStream::class.java, SVG::class.java, GlideSvgDecoder())
                // Set only after both registrations; without the flag, every SVG load would append
                // another decoder to the registry.
                svgRegistered = true
            }
        }
    }
}
