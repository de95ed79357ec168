/*
 * View holder for the orders entry row, where a tap anywhere on the row calls the bound item's
 * click handler.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemHomeCatalogOrdersBinding
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.MyOrdersHomeCatalogItem

class MyOrdersHomeCatalogViewHolder(parent : ViewGroup)
    : com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder.AHomeCatalogViewHolder<MyOrdersHomeCatalogItem>(
        ItemHomeCatalogOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false))
{
    init
    {
        // Handle layout clicks.
        this.itemView.setOnClickListener {
            // Item is read at click time, so after recycling the current item handles the tap;
            // with no item bound, the safe call skips it.
            this.item?.onClick()
        }
    }

    companion object
    {
        const val LAYOUT = R.layout.item_home_catalog_orders
    }
}
