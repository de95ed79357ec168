/*
 * Shows a plain catalog row with the item's name and sends row clicks to the item's callback.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder

import com.eltatia.eltatia.databinding.ItemHomeCatalogItemBinding
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.HomeCatalogItem
import fr.melteren.toolkit.extension.view.setOnClickDelayListener

class HomeCatalogViewHolder(binding: ItemHomeCatalogItemBinding) : AHomeCatalogViewHolder<HomeCatalogItem>(binding) {

    /**
     * Set once per holder, the listener reads item when clicked, so a reused holder acts on its
     * latest item, and a null item does nothing.
     */
    init {
        itemView.setOnClickDelayListener { item?.let { item -> item.onClick() } }
    }

    override fun bind(item: HomeCatalogItem) {
        super.bind(item)
        with(binding as ItemHomeCatalogItemBinding) {
            homeCatalogItemName.setText(item.catalogName)
        }
    }
}
