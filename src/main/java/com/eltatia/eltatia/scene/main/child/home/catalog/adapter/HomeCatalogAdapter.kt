/*
 * Turns a list of home catalog items into rows of two layouts. getItemViewType maps each item's
 * class to a HomeCatalogType ordinal. onCreateViewHolder turns that ordinal back into the matching
 * holder, and onBindViewHolder passes the item to that holder's bind. The three must agree,
 * because every holder is cast unchecked to the common holder type.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.business.manager.IImageManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.databinding.ItemHomeCatalogItemBinding
import com.eltatia.eltatia.databinding.ItemHomeCatalogSuperCategoryBinding
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder.AHomeCatalogViewHolder
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder.HomeCatalogViewHolder
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder.HomeSuperCategoryViewHolder
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.AHomeCatalogItem
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.HomeCatalogType
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.HomeSuperCategoryItem
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

class HomeCatalogAdapter @Inject constructor(
    private val context: Context,
    private val imageManager: IImageManager,
    private val urlService: IUrlService,
) : AItemAdapter<AHomeCatalogItem, AHomeCatalogViewHolder<AHomeCatalogItem>>() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AHomeCatalogViewHolder<AHomeCatalogItem> {
        // Any view type other than the SUPER_CATEGORY ordinal (1) gets the plain catalog row, so a
        // new item class needs a branch here and in getItemViewType.
        return (if (viewType == HomeCatalogType.SUPER_CATEGORY.ordinal) {
            val binding = ItemHomeCatalogSuperCategoryBinding.inflate(LayoutInflater.from(context), parent, false)
            HomeSuperCategoryViewHolder(binding = binding, imageManager = imageManager, urlService = urlService)
        } else {
            val binding = ItemHomeCatalogItemBinding.inflate(LayoutInflater.from(context), parent, false)
            HomeCatalogViewHolder(binding)
        }) as AHomeCatalogViewHolder<AHomeCatalogItem>
    }

    override fun onBindViewHolder(holder: AHomeCatalogViewHolder<AHomeCatalogItem>, position: Int) {
        // If getItemOrNull returns null, bind is skipped and nothing in the row is set.
        getItemOrNull(position)?.let { item ->
            holder.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only HomeSuperCategoryItem maps to SUPER_CATEGORY (1). Everything else, a null item
        // included, maps to CATALOG (0), whose holder's bind expects a HomeCatalogItem.
        return when (getItemOrNull(position)) {
            is HomeSuperCategoryItem -> HomeCatalogType.SUPER_CATEGORY.ordinal
            else -> HomeCatalogType.CATALOG.ordinal
        }
    }

    /**
     * Decided from the view type, not the item: catalog rows give GROUPED and super-category rows
     * give null.
     */
    fun getCardType(position: Int): CardType? = when (getItemViewType(position) == HomeCatalogType.CATALOG.ordinal) {
        true -> CardType.GROUPED
        false -> null
    }

    enum class CardType {
        SINGLE,
        GROUPED,
    }
}
