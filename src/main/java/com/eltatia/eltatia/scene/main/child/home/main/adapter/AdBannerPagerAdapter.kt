/*
 * Pager adapter that creates one image-banner view holder per page and binds the item at each
 * position.
 */
package com.eltatia.eltatia.scene.main.child.home.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemHomeCatalogBannerImageBinding
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder.AHomeCatalogViewHolder
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.AHomeCatalogItem
import com.eltatia.eltatia.scene.main.child.home.main.adapter.holder.HomeImageBannerViewHolder
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

/**
 * The imageManager is handed to every holder this adapter creates, so banner images load through
 * one shared instance.
 */
class AdBannerPagerAdapter @Inject constructor(
    private val context: Context,
    private val imageManager: IImageManager,
) : AItemAdapter<AHomeCatalogItem, AHomeCatalogViewHolder<AHomeCatalogItem>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AHomeCatalogViewHolder<AHomeCatalogItem> {
        val binding = ItemHomeCatalogBannerImageBinding.inflate(LayoutInflater.from(context), parent, false)
        // Every viewType gets the same holder. The cast widens HomeImageBannerViewHolder to the
        // adapter's generic holder type, because the adapter is declared over AHomeCatalogItem in
        // general.
        return HomeImageBannerViewHolder(binding, imageManager = imageManager) as AHomeCatalogViewHolder<AHomeCatalogItem>
    }

    override fun onBindViewHolder(holder: AHomeCatalogViewHolder<AHomeCatalogItem>, position: Int) {
        // getItemOrNull returns null for a position with no item. In that case bind is skipped,
        // and the holder keeps whatever it showed before.
        getItemOrNull(position)?.let {  holder.bind(it) }
    }

}
