/*
 * Renders a CFG row: the item's text is styled with the bold accent style through
 * applyStyleBetweenDelimiters, and a tap anywhere on the row calls the item's onClick.
 */
package com.eltatia.eltatia.scene.main.child.home.search.adapter.holder

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemHomeSearchCfgBinding
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.HomeSearchCFGItem
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters
import fr.melteren.toolkit.extension.view.setOnClickDelayListener

class HomeSearchCFGViewHolder(binding: ItemHomeSearchCfgBinding) : AHomeSearchViewHolder<HomeSearchCFGItem>(binding) {
    init {
        // Listens on itemView, so the whole row can be tapped; the null-safe call skips taps that
        // come before the first bind.
        itemView.setOnClickDelayListener { item?.onClick() }
    }

    override fun bind(item: HomeSearchCFGItem) {
        super.bind(item)

        (binding as ItemHomeSearchCfgBinding).homeSearchCFGText.text = item.text.applyStyleBetweenDelimiters(context, R.style.TextStyleSmallBoldColoredAccent)
    }
}
