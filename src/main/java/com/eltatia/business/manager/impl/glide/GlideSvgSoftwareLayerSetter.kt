/*
 * Glide request listener for PictureDrawable loads. It reports success or failure through the
 * optional callback and changes the target view's layer type: software when an image arrives, none
 * on failure. The target must be an ImageViewTarget, because both paths cast to it.
 */
package com.eltatia.business.manager.impl.glide

import android.graphics.drawable.PictureDrawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

class GlideSvgSoftwareLayerSetter(private val onFinished: ((Boolean) -> Unit)?) : RequestListener<PictureDrawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable>, isFirstResource: Boolean): Boolean {
        // The callback runs before the layer change, with true on success and false on failure.
        onFinished?.invoke(false)
        val view = (target as ImageViewTarget<*>).view
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        // Returning false keeps Glide's default handling, so the target still receives the
        // drawable or the error.
        return false // Don't consume the event.
    }

    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onFinished?.invoke(true)
        val view = (target as ImageViewTarget<*>).view
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        return false // Don't consume the event.
    }
}
