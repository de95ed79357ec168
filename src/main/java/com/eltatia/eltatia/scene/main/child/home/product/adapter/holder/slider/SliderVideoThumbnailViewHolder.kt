/*
 * Binds a video thumbnail page in the product slider: it loads the item's thumbnail through the
 * image manager and forwards taps to the item's click handler. The last request is kept so that
 * rebinding with the same URL does not load again, and a different URL cancels the earlier load
 * first. If loading fails, a fallback drawable replaces the image and the overlay and background
 * are hidden.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemProductVideoThumbnailSliderBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderVideoThumbnailItem

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener

class SliderVideoThumbnailViewHolder(
    binding: ItemProductVideoThumbnailSliderBinding,
    private val imageManager: IImageManager,
) : AImageSliderHolder<SliderVideoThumbnailItem>(binding) {

    private var imageRequest: IImageManager.ImageRequest? = null

    init {
        itemView.setOnClickDelayListener {
            // The item is null until the first bind, so a tap before then does nothing.
            item?.onClick()
        }
    }

    override fun bind(item: SliderVideoThumbnailItem) {
        super.bind(item = item)

        val itemBinding = (binding as ItemProductVideoThumbnailSliderBinding)
        // On the first bind imageRequest is null, so the comparison is true and a load always
        // starts.
        if (imageRequest?.url != item.thumbnail) {
            imageRequest?.cancel()
            imageRequest = imageManager.loadImage(
                url = item.thumbnail,
                imageView = itemBinding.videoSliderProduct
            ) { loaded ->
                if (!loaded) {
                    // Runs only when loaded is false; a successful load leaves the overlay and
                    // background as they are.
                    itemBinding.videoSliderProduct.setImageResource(R.drawable.ic_video_fallback)
                    itemBinding.videoSliderProductOverlay.beGone()
                    itemBinding.videoSliderBackground.beGone()
                }
            }
        }
    }
}
