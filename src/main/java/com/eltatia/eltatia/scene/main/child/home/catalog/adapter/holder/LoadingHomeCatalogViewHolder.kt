/*
 * View holder for the loading row of the home catalog list; it inflates its layout and reads no
 * data from its item.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemHomeCatalogLoadingBinding
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.LoadingHomeCatalogItem

class LoadingHomeCatalogViewHolder(parent: ViewGroup) : com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder.AHomeCatalogViewHolder<LoadingHomeCatalogItem>(ItemHomeCatalogLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
    companion object {
        /**
         * Layout resource id for this row type, readable without an instance.
         */
        const val LAYOUT = R.layout.item_home_catalog_loading
    }
}
