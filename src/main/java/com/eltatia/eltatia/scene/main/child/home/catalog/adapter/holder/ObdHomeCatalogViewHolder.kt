/*
 * View holder for the OBD row in the home catalog list: a tap on the row calls the bound item's
 * click handler, and each bind shows or hides the new badge.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemHomeCatalogObdBinding
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.ObdHomeCatalogItem
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

class ObdHomeCatalogViewHolder(parent: ViewGroup)
    : com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder.AHomeCatalogViewHolder<ObdHomeCatalogItem>(ItemHomeCatalogObdBinding.inflate(LayoutInflater.from(parent.context), parent, false))
{

    /**
     * Casts the base binding on each read; the cast holds because the constructor passes an
     * ItemHomeCatalogObdBinding.
     */
    private val itemBinding get() = binding as ItemHomeCatalogObdBinding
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
        // Both branches set visibility, so a recycled holder does not keep the badge state of its
        // previous item.
        if (item.showNewIcon())
        {
            itemBinding.homeCatalogObdNew.show()
        }
        else
        {
            itemBinding.homeCatalogObdNew.beGone()
        }
    }

    companion object
    {
        const val LAYOUT = R.layout.item_home_catalog_obd
    }}
