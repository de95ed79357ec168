/*
 * Maps each ABMEItem subclass to a view type and a matching view holder. getItemViewType turns the
 * item's class into a BMEType ordinal. onCreateViewHolder turns that ordinal back into an inflated
 * binding wrapped in the right holder, and onBindViewHolder hands the item to the holder's bind.
 * The two when blocks must stay in step: an item class missing from getItemViewType gets -1, and
 * any unknown type throws.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.ItemBmeBrandBinding
import com.eltatia.eltatia.databinding.ItemBmeDateBinding
import com.eltatia.eltatia.databinding.ItemBmeEngineBinding
import com.eltatia.eltatia.databinding.ItemBmeHeaderBinding
import com.eltatia.eltatia.databinding.ItemBmeModelBinding
import com.eltatia.eltatia.scene.vehicle.bme.adapter.holder.ABMEViewHolder
import com.eltatia.eltatia.scene.vehicle.bme.adapter.holder.BMEBrandViewHolder
import com.eltatia.eltatia.scene.vehicle.bme.adapter.holder.BMEDateViewHolder
import com.eltatia.eltatia.scene.vehicle.bme.adapter.holder.BMEEngineViewHolder
import com.eltatia.eltatia.scene.vehicle.bme.adapter.holder.BMEHeaderViewHolder
import com.eltatia.eltatia.scene.vehicle.bme.adapter.holder.BMEModelViewHolder
import com.eltatia.eltatia.scene.vehicle.bme.adapter.holder.BMEMonthViewHolder
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.ABMEItem
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEBrandItem
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEDateItem
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEEngineItem
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEHeaderItem
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEModelItem
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEMonthItem
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEType
import com.eltatia.shared.manager.IPrefManager
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

/**
 * The injected Context is used for every inflation, and prefManager is passed only to the month
 * holder.
 */
class BMEAdapter @Inject constructor(
    private val context: Context,
    private val prefManager: IPrefManager
) : AItemAdapter<ABMEItem, ABMEViewHolder<ABMEItem>>() {

    //region AItemAdapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ABMEViewHolder<ABMEItem> {
        // The branches build holders for different item types, so the result is cast to
        // ABMEViewHolder<ABMEItem>; correct pairing depends on getItemViewType deriving the type
        // from the same item class.
        return when (viewType) {
            BMEType.HEADER.ordinal -> {
                ItemBmeHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                    .let(::BMEHeaderViewHolder)
            }
            BMEType.BRAND.ordinal -> {
                ItemBmeBrandBinding.inflate(LayoutInflater.from(context), parent, false)
                    .let(::BMEBrandViewHolder)
            }
            BMEType.MODEL.ordinal -> {
                ItemBmeModelBinding.inflate(LayoutInflater.from(context), parent, false)
                    .let(::BMEModelViewHolder)
            }
            BMEType.ENGINE.ordinal -> {
                ItemBmeEngineBinding.inflate(LayoutInflater.from(context), parent, false)
                    .let(::BMEEngineViewHolder)
            }
            BMEType.DATE.ordinal -> {
                ItemBmeDateBinding.inflate(LayoutInflater.from(context), parent, false)
                    .let(::BMEDateViewHolder)
            }
            // MONTH reuses the date item layout, so only the holder differs, and that holder also
            // receives prefManager.
            BMEType.MONTH.ordinal -> {
                ItemBmeDateBinding.inflate(LayoutInflater.from(context), parent, false)
                    .let { BMEMonthViewHolder(it, prefManager) }
            }
            else -> {
                // Reached for the -1 that getItemViewType returns for any other ABMEItem subclass,
                // so such an item fails when its row is created.
                throw IllegalArgumentException("View type $viewType is not handled in ${this::class.java.simpleName}")
            }
        } as ABMEViewHolder<ABMEItem>
    }

    override fun onBindViewHolder(holder: ABMEViewHolder<ABMEItem>, position: Int) {
        // The holder gets the item at the same position whose class chose its view type.
        holder.bind(items[position])
    }

    override fun getItemViewType(position: Int): Int {
        // Example: a BMEModelItem at position 3 yields BMEType.MODEL.ordinal, so its row is built
        // as a BMEModelViewHolder.
        return when (val item = items[position]) {
            is BMEHeaderItem -> BMEType.HEADER.ordinal
            is BMEBrandItem -> BMEType.BRAND.ordinal
            is BMEModelItem -> BMEType.MODEL.ordinal
            is BMEEngineItem -> BMEType.ENGINE.ordinal
            is BMEDateItem -> BMEType.DATE.ordinal
            is BMEMonthItem -> BMEType.MONTH.ordinal
            else -> -1
        }
    }

    //endregion
}
