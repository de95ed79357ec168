/*
 * Contract for loading an image from a URL into an ImageView, optionally bounded by area and size
 * limits or loaded from the right, with a callback reporting success.
 */
package com.eltatia.business.manager

import android.widget.ImageView

interface IImageManager {

    fun loadImage(
        url: String,
        imageView: ImageView,
        onFinished: ((success: Boolean) -> Unit)? = null
    ): ImageRequest

    fun loadImage(
        url: String,
        imageView: ImageView,
        maxSquareArea: Float,
        lessThanWidth: Float,
        lessThanHeight: Float,
        onFinished: ((success: Boolean) -> Unit)? = null
    ): ImageRequest

    fun loadImageFromRight(
        url: String,
        imageView: ImageView,
        onFinished: ((success: Boolean) -> Unit)? = null
    ) : ImageRequest

    /**
     * Each load returns this handle; its url can be reassigned, and each implementation decides
     * how cancel stops the load.
     */
    abstract class ImageRequest(var url: String) {
        abstract fun cancel()
    }
}
