/*
 * Binds a full-size product slider image, starting a new load only when the URL changes and
 * forwarding taps to the item.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemProductSliderBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderImageItem

import fr.melteren.toolkit.extension.view.setOnClickDelayListener

class SliderImageViewHolder(
    binding: ItemProductSliderBinding,
    private val imageManager: IImageManager,
) : AImageSliderHolder<SliderImageItem>(binding) {

    init {
        // Registered once per holder, the listener reads item at click time instead of capturing
        // one, so rebinding needs no new listener.
        itemView.setOnClickDelayListener {
            item?.onClick()
        }
    }

    override fun bind(item: SliderImageItem) {
        super.bind(item)
        val binding = binding as ItemProductSliderBinding
        // An unchanged URL keeps the existing request; otherwise the old one is cancelled first.
        if (imageRequest?.url != item.imageUrl) {
            imageRequest?.cancel()
            imageRequest = imageManager.loadImage(item.imageUrl, binding.imageSliderProduct)
        }
    }

    private var imageRequest: IImageManager.ImageRequest? = null
}
