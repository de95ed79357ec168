/*
 * Turns a list of home search items into four kinds of rows (header, CFG, product and
 * all-products) and gives each row its width in a grid. The item's class picks a HomeSearchType,
 * and that type's ordinal is the view type. onCreateViewHolder maps the ordinal back to a binding
 * and a holder, and onBindViewHolder hands the item to that holder. getSpanCount and
 * getItemSpanSize read widths from integer resources, and isGrouped marks the CFG and product
 * positions.
 */
package com.eltatia.eltatia.scene.main.child.home.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemHomeSearchAllProductsBinding
import com.eltatia.eltatia.databinding.ItemHomeSearchCfgBinding
import com.eltatia.eltatia.databinding.ItemHomeSearchHeaderBinding
import com.eltatia.eltatia.databinding.ItemHomeSearchProductBinding
import com.eltatia.eltatia.scene.main.child.home.search.adapter.holder.AHomeSearchViewHolder
import com.eltatia.eltatia.scene.main.child.home.search.adapter.holder.HomeSearchAllProductsViewHolder
import com.eltatia.eltatia.scene.main.child.home.search.adapter.holder.HomeSearchCFGViewHolder
import com.eltatia.eltatia.scene.main.child.home.search.adapter.holder.HomeSearchHeaderViewHolder
import com.eltatia.eltatia.scene.main.child.home.search.adapter.holder.HomeSearchProductViewHolder
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.AHomeSearchItem
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.HomeSearchAllProductsItem
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.HomeSearchCFGItem
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.HomeSearchHeaderItem
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.HomeSearchProductItem
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.HomeSearchType
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

class HomeSearchAdapter @Inject constructor(
    private val context: Context,
    private val imageManager: IImageManager
) : AItemAdapter<AHomeSearchItem, AHomeSearchViewHolder<AHomeSearchItem>>() {

    /**
     * Each branch inflates its layout against parent without attaching it, because RecyclerView
     * attaches the view itself; only the product holder also receives imageManager.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AHomeSearchViewHolder<AHomeSearchItem> {
        val holder: AHomeSearchViewHolder<*>
        when (viewType) {
            HomeSearchType.CFG.ordinal -> {
                val binding = ItemHomeSearchCfgBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = HomeSearchCFGViewHolder(binding)
            }
            HomeSearchType.PRODUCT.ordinal -> {
                val binding = ItemHomeSearchProductBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = HomeSearchProductViewHolder(binding, imageManager)
            }
            HomeSearchType.ALL_PRODUCT.ordinal -> {
                val binding = ItemHomeSearchAllProductsBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = HomeSearchAllProductsViewHolder(binding)
            }
            else -> {
                val binding = ItemHomeSearchHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = HomeSearchHeaderViewHolder(binding)
            }
        }
        // The cast is unchecked because of type erasure; it holds only because getItemViewType
        // picks the view type from the item's class, so each holder is later bound with the item
        // type it expects.
        @Suppress("UNCHECKED_CAST")
        return holder as AHomeSearchViewHolder<AHomeSearchItem>
    }

    override fun onBindViewHolder(holder: AHomeSearchViewHolder<AHomeSearchItem>, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Both this and onCreateViewHolder use ordinals of the same enum, so the item-to-holder
     * pairing stays the same even if HomeSearchType is reordered.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is HomeSearchCFGItem -> HomeSearchType.CFG.ordinal
        is HomeSearchProductItem -> HomeSearchType.PRODUCT.ordinal
        is HomeSearchAllProductsItem -> HomeSearchType.ALL_PRODUCT.ordinal
        else -> HomeSearchType.HEADER.ordinal
    }

    fun getSpanCount(context: Context): Int = context.resources.getInteger(R.integer.homeSearchSpanCount)

    /**
     * Returns how many grid columns the item at position takes, reading each kind's width from its
     * own integer resource; any other item takes the full span count, for example 2 of 2 columns.
     */
    fun getItemSpanSize(context: Context, position: Int): Int {
        val item = items[position]
        return when (item) {
            is HomeSearchHeaderItem -> context.resources.getInteger(R.integer.homeSearchHeaderItemSpanSize)
            is HomeSearchCFGItem -> context.resources.getInteger(R.integer.homeSearchCFGItemSpanSize)
            is HomeSearchProductItem -> context.resources.getInteger(R.integer.homeSearchProductItemSpanSize)
            is HomeSearchAllProductsItem -> context.resources.getInteger(R.integer.homeSearchAllProductItemSpanSize)
            else -> getSpanCount(context)
        }
    }

    /**
     * Works through getItemViewType, so it is true exactly for CFG and product rows and false for
     * headers and the all-products row.
     */
    fun isGrouped(position: Int): Boolean = when (getItemViewType(position)) {
        HomeSearchType.CFG.ordinal,
        HomeSearchType.PRODUCT.ordinal -> true
        else -> false
    }
}
