/*
 * Shows one accessory entry of the home list: the bound item's label goes into a text view, its
 * image is loaded through the image manager, and taps on the whole row go to the item's click
 * callback.
 */
package com.eltatia.eltatia.scene.main.child.home.main.adapter.holder

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemHomeAccessoryBinding
import com.eltatia.eltatia.scene.main.child.home.main.adapter.item.HomeMainItem
import fr.melteren.toolkit.adapter.AViewHolder
import fr.melteren.toolkit.extension.view.setOnClickDelayListener

class HomeAccessoryViewHolder(
    binding: ItemHomeAccessoryBinding,
    private val imageManager: IImageManager
) : AViewHolder<HomeMainItem>(binding) {

    init {
        // Attached once per holder and reads item only when tapped, so the most recently bound
        // item gets the click; a null item means the tap does nothing.
        itemView.setOnClickDelayListener {
            item?.onClick()
        }
    }

    override fun bind(item: HomeMainItem) {
        super.bind(item)
        val binding = binding as ItemHomeAccessoryBinding

        binding.accessoryNameText.text = item.genericName
        imageManager.loadImage(item.genericImage, binding.accessoryIcn)
    }
}
