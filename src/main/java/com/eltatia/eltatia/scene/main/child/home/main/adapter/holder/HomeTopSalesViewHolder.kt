/*
 * Shows one top-sales entry: the item's label fills the title, its image is loaded into the icon
 * through the image manager, and a tap anywhere on the row calls the item's click callback.
 */
package com.eltatia.eltatia.scene.main.child.home.main.adapter.holder

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemHomeTopSalesBinding
import com.eltatia.eltatia.scene.main.child.home.main.adapter.item.HomeMainItem
import fr.melteren.toolkit.adapter.AViewHolder
import fr.melteren.toolkit.extension.view.setOnClickDelayListener

class HomeTopSalesViewHolder(
    binding: ItemHomeTopSalesBinding,
    private val imageManager: IImageManager
) : AViewHolder<HomeMainItem>(binding) {

    init {
        // Registered once in init; the item is looked up at tap time, so rebinding needs no new
        // listener and a null item ignores the tap.
        itemView.setOnClickDelayListener {
            item?.onClick()
        }
    }

    override fun bind(item: HomeMainItem) {
        super.bind(item)
        val binding = binding as ItemHomeTopSalesBinding

        binding.genericTitle.text = item.genericName
        imageManager.loadImage(item.genericImage, binding.genericIcon)
    }
}
