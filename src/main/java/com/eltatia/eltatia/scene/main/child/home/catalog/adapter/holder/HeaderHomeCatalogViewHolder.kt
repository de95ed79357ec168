/*
 * View holder that shows a header row's text in the home catalog list.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.HeaderHomeCatalogItem
import com.eltatia.eltatia.databinding.ItemHomeCatalogHeaderBinding

class HeaderHomeCatalogViewHolder(parent: ViewGroup) : AHomeCatalogViewHolder<HeaderHomeCatalogItem>(ItemHomeCatalogHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    /**
     * Casts the base binding on each read; the cast holds because the constructor passes an
     * ItemHomeCatalogHeaderBinding.
     */
    private val itemBinding get() = binding as ItemHomeCatalogHeaderBinding

    override fun bind(item: HeaderHomeCatalogItem) {
        super.bind(item)
        // The text is overwritten on every bind, so a recycled holder does not keep the previous
        // header.
        itemBinding.homeCatalogHeaderText.text = item.text
    }

    companion object {
        const val LAYOUT = R.layout.item_home_catalog_header
    }
}
