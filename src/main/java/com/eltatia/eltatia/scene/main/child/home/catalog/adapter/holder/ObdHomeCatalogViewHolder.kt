package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder

import android.view.ViewGroup
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.ObdHomeCatalogItem
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show
import kotlinx.android.synthetic.main.item_home_catalog_obd.view.*

class ObdHomeCatalogViewHolder(parent: ViewGroup)
    : com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder.AHomeCatalogViewHolder<ObdHomeCatalogItem>(
        parent,
        LAYOUT)
{
    // The whole row is clickable, and a click with no bound item does nothing.
    init
    {
        // Handle layout clicks.
        this.itemView.setOnClickListener {
            this.item?.onClick()
        }
    }

    override fun bind(item: ObdHomeCatalogItem)
    {
        // Handle new icon display.
        super.bind(item)
        // Both branches are needed because holders are recycled; leaving out beGone would keep a
        // stale new icon showing.
        if (item.showNewIcon())
        {
            itemView.homeCatalogObdNew.show()
        }
        else
        {
            itemView.homeCatalogObdNew.beGone()
        }
    }

    companion object
    {
        const val LAYOUT = R.layout.item_home_catalog_obd
    }}
