/*
 * Shows the all-products button, sets its label from the item's buttonText, and forwards taps to
 * the bound item's onClick.
 */
package com.eltatia.eltatia.scene.main.child.home.search.adapter.holder

import com.eltatia.eltatia.databinding.ItemHomeSearchAllProductsBinding
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.HomeSearchAllProductsItem
import fr.melteren.toolkit.extension.view.setOnClickDelayListener

class HomeSearchAllProductsViewHolder(binding: ItemHomeSearchAllProductsBinding) : AHomeSearchViewHolder<HomeSearchAllProductsItem>(binding) {
    init {
        // Set once per holder and reads item at tap time, so a recycled holder calls its latest
        // item, and a tap before any bind does nothing.
        binding.homeSearchAllProductsButton.setOnClickDelayListener { item?.onClick() }
    }

    override fun bind(item: HomeSearchAllProductsItem) {
        super.bind(item)

        (binding as ItemHomeSearchAllProductsBinding).homeSearchAllProductsButton.text = item.buttonText.asString(context)
    }
}
