package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder

import android.view.ViewGroup
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.HeaderHomeCatalogItem
import kotlinx.android.synthetic.main.item_home_catalog_header.view.*

class HeaderHomeCatalogViewHolder(parent: ViewGroup) : AHomeCatalogViewHolder<HeaderHomeCatalogItem>(parent, LAYOUT) {

    // The header text is reset on every bind, so a recycled holder never keeps the previous
    // header.
    override fun bind(item: HeaderHomeCatalogItem) {
        super.bind(item)
        itemView.homeCatalogHeaderText.text = item.text
    }

    companion object {
        const val LAYOUT = R.layout.item_home_catalog_header
    }
}
