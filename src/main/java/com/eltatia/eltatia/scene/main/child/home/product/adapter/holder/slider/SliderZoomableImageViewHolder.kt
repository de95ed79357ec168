/*
 * Binds a zoomable product image page. The image is loaded only when the URL differs from the
 * previous request, which is cancelled first. Zoom is limited to 1x–3x, and the item's saved
 * scale, if present, is applied on top.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemZoomableProductSliderBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderZoomableImageItem

class SliderZoomableImageViewHolder(
    binding: ItemZoomableProductSliderBinding,
    private val imageManager: IImageManager
) : AImageSliderHolder<SliderZoomableImageItem>(binding) {

    private var imageRequest: IImageManager.ImageRequest? = null

    companion object {
        const val MAX_ZOOM = 3f
        const val MIN_ZOOM = 1f
    }

    override fun bind(item: SliderZoomableImageItem) {
        super.bind(item = item)

        val itemBinding = (binding as ItemZoomableProductSliderBinding)
        // A recycled holder bound to a new URL cancels the stale load, so an old image cannot land
        // in this view.
        if (imageRequest?.url != item.imageUrl) {
            imageRequest?.cancel()
            imageRequest = imageManager.loadImage(url = item.imageUrl, imageView = itemBinding.imageSliderProduct)
        }
        // The limits are set before setScale, so a saved scale is applied within the 1x–3x range.
        itemBinding.imageSliderProduct.maximumScale = MAX_ZOOM
        itemBinding.imageSliderProduct.minimumScale = MIN_ZOOM

        // When scale is null, setScale is not called and the view keeps the scale it already has.
        item.scale?.let { scale ->
            itemBinding.imageSliderProduct.setScale(scale)
        }
    }
}
