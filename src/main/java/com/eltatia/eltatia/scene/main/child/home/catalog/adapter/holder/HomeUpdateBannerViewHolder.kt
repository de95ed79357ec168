/*
 * View holder for the update banner row; its button forwards clicks to whichever item is currently
 * bound.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemHomeCatalogUpdateBannerBinding
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.HomeUpdateBannerItem

class HomeUpdateBannerViewHolder(parent: ViewGroup) : AHomeCatalogViewHolder<HomeUpdateBannerItem>(ItemHomeCatalogUpdateBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    private val itemBinding get() = binding as ItemHomeCatalogUpdateBannerBinding

    /**
     * The listener is set once at creation and reads item at click time, so rebinding needs no new
     * listener and a click before any bind does nothing.
     */
    init {
        // Handle button click.
        itemBinding.homeCatalogUpdateBannerButton.setOnClickListener { item?.onClick() }
    }


    companion object {
        const val LAYOUT = R.layout.item_home_catalog_update_banner
    }
}
