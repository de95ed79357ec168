/*
 * Shows a video entry in the home catalog, binding nothing itself and only forwarding taps on the
 * whole row to the bound item's onClick.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemHomeCatalogVideoBinding
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.VideoHomeCatalogItem

class VideoHomeCatalogViewHolder(
    parent: ViewGroup
) : AHomeCatalogViewHolder<VideoHomeCatalogItem>(ItemHomeCatalogVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
    init {
        itemView.setOnClickListener {
            // item is null until the first bind, so a tap before then does nothing.
            item?.onClick()
        }
    }

    companion object {
        const val LAYOUT = R.layout.item_home_catalog_video
    }
}
