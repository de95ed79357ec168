/*
 * Loads one frame of a spin image and reports back to the item once loading ends. No request is
 * kept, so rebinding starts a fresh load each time.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemSpinImageBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SpinImageItem

import fr.melteren.toolkit.adapter.AViewHolder

class SpinImageViewHolder(
    binding: ItemSpinImageBinding,
    private val imageManager: IImageManager,
) : AViewHolder<SpinImageItem>(binding) {

    override fun bind(item: SpinImageItem) {
        super.bind(item = item)

        val itemBinding = (binding as ItemSpinImageBinding)
        // The callback ignores the load result, so onFinished runs after a failure as well as
        // after a success.
        imageManager.loadImage(url = item.imageUrl, imageView = itemBinding.imageSliderProduct) {
            item.onFinished.invoke()
        }
    }
}
