/*
 * Binds a video miniature with the same selection state and click forwarding as image miniatures,
 * and loads the video thumbnail through the image manager. When that load fails, it switches to a
 * fallback look. Items that are not SliderVideoItem only get the selection and click handling.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemProductVideoMiniatureBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.AImageSliderItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderVideoItem

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener

class MiniatureVideoViewHolder(
    binding: ItemProductVideoMiniatureBinding,
    private val imageManager: IImageManager,
) : AImageSliderHolder<AImageSliderItem>(binding) {

    override fun bind(item: AImageSliderItem) {
        val binding = binding as ItemProductVideoMiniatureBinding
        binding.root.isSelected = item.isSelected
        binding.root.setOnClickDelayListener {
            item.onSelectedMiniatureItem?.invoke()
        }

        if (item is SliderVideoItem) {
            // The same-URL check avoids restarting a load this holder already made for the
            // thumbnail.
            if (imageRequest?.url != item.thumbnail) {
                imageRequest?.cancel()
                imageRequest = imageManager.loadImage(
                    item.thumbnail,
                    binding.videoSliderProduct
                ) {
                    // A false result marks a failed load: the thumbnail is replaced by the
                    // fallback drawable, and the overlay and background views are hidden.
                    if (!it) {
                        binding.videoSliderProduct.setImageResource(R.drawable.ic_video_fallback)
                        binding.videoSliderProductOverlay.beGone()
                        binding.videoSliderBackground.beGone()
                    }
                }
            }
        }
    }

    private var imageRequest: IImageManager.ImageRequest? = null
}
