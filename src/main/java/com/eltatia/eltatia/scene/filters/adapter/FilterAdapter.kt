/*
 * Feeds the filter and sort list with a mixed list of AFilterSortItem subclasses, one holder type
 * per item class. getItemViewType turns each item's class into a FilterSortType ordinal,
 * onCreateViewHolder turns that ordinal back into the matching holder with its inflated binding
 * and any dependency it needs, and onBindViewHolder hands the item and the context, as an
 * activity, to the holder's bind. The two when blocks must stay in step: a type added to one but
 * not the other ends in IllegalArgumentException.
 */
package com.eltatia.eltatia.scene.filters.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.eltatia.business.manager.IImageManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.databinding.ItemFilterHeaderBinding
import com.eltatia.eltatia.databinding.ItemFilterManufacturerBinding
import com.eltatia.eltatia.databinding.ItemFilterRateBinding
import com.eltatia.eltatia.databinding.ItemFilterSortHeaderBinding
import com.eltatia.eltatia.databinding.ItemFilterSortListBinding
import com.eltatia.eltatia.databinding.ItemFilterTireRateBinding
import com.eltatia.eltatia.databinding.ItemFilterValueBinding
import com.eltatia.eltatia.scene.filters.adapter.holder.AFilterSortHolder
import com.eltatia.eltatia.scene.filters.adapter.holder.FilterHeaderHolder
import com.eltatia.eltatia.scene.filters.adapter.holder.FilterManufacturerHolder
import com.eltatia.eltatia.scene.filters.adapter.holder.FilterRateValueHolder
import com.eltatia.eltatia.scene.filters.adapter.holder.FilterSortHeaderHolder
import com.eltatia.eltatia.scene.filters.adapter.holder.FilterSortListHolder
import com.eltatia.eltatia.scene.filters.adapter.holder.FilterTireRateValueHolder
import com.eltatia.eltatia.scene.filters.adapter.holder.FilterValueHolder
import com.eltatia.eltatia.scene.filters.adapter.item.AFilterSortItem
import com.eltatia.eltatia.scene.filters.adapter.item.FilterHeaderItem
import com.eltatia.eltatia.scene.filters.adapter.item.FilterManufacturerItem
import com.eltatia.eltatia.scene.filters.adapter.item.FilterRateValueItem
import com.eltatia.eltatia.scene.filters.adapter.item.FilterSortHeaderItem
import com.eltatia.eltatia.scene.filters.adapter.item.FilterSortListItem
import com.eltatia.eltatia.scene.filters.adapter.item.FilterSortType
import com.eltatia.eltatia.scene.filters.adapter.item.FilterTireRateValueItem
import com.eltatia.eltatia.scene.filters.adapter.item.FilterValueItem
import com.eltatia.shared.manager.IPrefManager

import fr.melteren.toolkit.adapter.AItemAdapter

import javax.inject.Inject

/**
 * The injected dependencies are only held and passed on: prefManager goes to the sort list holder,
 * imageManager and urlService to the manufacturer holder, and context is used both to inflate and,
 * cast, to bind.
 */
class FilterAdapter @Inject constructor(
    private val context: Context,
    private val imageManager: IImageManager,
    private val urlService: IUrlService,
    private val prefManager: IPrefManager
) : AItemAdapter<AFilterSortItem, AFilterSortHolder<AFilterSortItem>>() {

    /**
     * Each branch inflates with parent but attachToParent false, so the layout gets the
     * RecyclerView's layout params while the RecyclerView attaches the view itself. The result is
     * cast unchecked to the base holder type so one adapter type parameter covers every holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AFilterSortHolder<AFilterSortItem> = when (viewType) {
        FilterSortType.FILTER_SORT_HEADER.ordinal -> FilterSortHeaderHolder(
            ItemFilterSortHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
        )
        FilterSortType.FILTER_SORT_LIST.ordinal -> FilterSortListHolder(
            ItemFilterSortListBinding.inflate(LayoutInflater.from(context), parent, false),
            prefManager
        )
        FilterSortType.HEADER.ordinal -> FilterHeaderHolder(
            ItemFilterHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
        )
        FilterSortType.VALUE.ordinal -> FilterValueHolder(
            ItemFilterValueBinding.inflate(LayoutInflater.from(context), parent, false)
        )
        FilterSortType.TIRE_RATE.ordinal -> FilterTireRateValueHolder(
            ItemFilterTireRateBinding.inflate(LayoutInflater.from(context), parent, false)
        )
        FilterSortType.MANUFACTURER.ordinal -> FilterManufacturerHolder(
            ItemFilterManufacturerBinding.inflate(LayoutInflater.from(context), parent, false),
            imageManager,
            urlService
        )
        FilterSortType.RATE.ordinal -> FilterRateValueHolder(
            ItemFilterRateBinding.inflate(LayoutInflater.from(context), parent, false)
        )
        else -> throw IllegalArgumentException("ViewType $viewType not handled")
    } as AFilterSortHolder<AFilterSortItem>

    override fun onBindViewHolder(holder: AFilterSortHolder<AFilterSortItem>, position: Int) {
        // Requires context to be an AppCompatActivity, or the first bind throws
        // ClassCastException; holders use the activity to resolve text and as the lifecycle scope
        // their update collectors run in.
        holder.bind(items[position], context as AppCompatActivity)
    }

    /**
     * Example: a FilterManufacturerItem at any position yields MANUFACTURER.ordinal, which
     * onCreateViewHolder maps to FilterManufacturerHolder. An item class not listed here throws
     * with its simple name before any holder is created.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is FilterHeaderItem -> FilterSortType.HEADER.ordinal
        is FilterValueItem -> FilterSortType.VALUE.ordinal
        is FilterTireRateValueItem -> FilterSortType.TIRE_RATE.ordinal
        is FilterManufacturerItem -> FilterSortType.MANUFACTURER.ordinal
        is FilterSortHeaderItem -> FilterSortType.FILTER_SORT_HEADER.ordinal
        is FilterSortListItem -> FilterSortType.FILTER_SORT_LIST.ordinal
        is FilterRateValueItem -> FilterSortType.RATE.ordinal
        else -> throw IllegalArgumentException("item ${items[position]::class.java.simpleName} not handled")
    }

}
