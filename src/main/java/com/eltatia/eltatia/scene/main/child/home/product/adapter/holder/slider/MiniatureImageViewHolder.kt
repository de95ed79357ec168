/*
 * Binds a miniature thumbnail in the product slider. It marks the selection state and forwards
 * clicks to the item's selection callback. Depending on the item subtype, it shows either a loaded
 * image or a fixed spin icon, keeping one tracked image request across rebinds.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemProductImageMiniatureBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.AImageSliderItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderSpinImageListItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderZoomableImageItem

import fr.melteren.toolkit.extension.view.setOnClickDelayListener

class MiniatureImageViewHolder(
    binding: ItemProductImageMiniatureBinding,
    private val imageManager: IImageManager,
) : AImageSliderHolder<AImageSliderItem>(binding) {

    override fun bind(item: AImageSliderItem) {
        super.bind(item)
        val binding = binding as ItemProductImageMiniatureBinding
        binding.root.isSelected = item.isSelected
        binding.root.setOnClickDelayListener {
            item.onSelectedMiniatureItem?.invoke()
        }

        when (item) {
            is SliderZoomableImageItem -> {
                // Skips reloading when this holder already requested the same URL, so rebinding an
                // unchanged item does not restart the load.
                if (imageRequest?.url != item.imageUrl) {
                    imageRequest?.cancel()
                    imageRequest = imageManager.loadImage(item.imageUrl, binding.imageSliderProduct)
                }
            }
            is SliderSpinImageListItem -> {
                imageRequest?.cancel()
                // Cleared so that a later zoomable item reloads even if its URL matches the last
                // one, because the view now shows the spin icon instead.
                imageRequest = null
                binding.imageSliderProduct.setImageResource(R.drawable.ic_spin_image)
            }
        }
    }

    private var imageRequest: IImageManager.ImageRequest? = null
}
