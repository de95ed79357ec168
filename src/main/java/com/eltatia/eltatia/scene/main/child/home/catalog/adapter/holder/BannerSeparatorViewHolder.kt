/*
 * View holder for a banner separator row in the home catalog list; it only inflates its layout and
 * adds no binding logic.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemHomeCatalogBannerSeparatorBinding
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.BannerSeparatorItem

class BannerSeparatorViewHolder(parent: ViewGroup) : AHomeCatalogViewHolder<BannerSeparatorItem>(ItemHomeCatalogBannerSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)){
    companion object {
        /**
         * Layout resource id for this row type, readable without an instance.
         */
        const val LAYOUT = R.layout.item_home_catalog_banner_separator
    }
}
