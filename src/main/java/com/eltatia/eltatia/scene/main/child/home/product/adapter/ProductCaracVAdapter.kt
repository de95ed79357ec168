/*
 * Shows a list of vehicle specifications made of header rows and value rows. getItemViewType maps
 * each item's class to a ProductType ordinal, onCreateViewHolder builds the holder for that
 * ordinal, and both holder types receive the adapter's columnCount when they are created.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.eltatia.eltatia.databinding.ItemProductVehicleSpecHeaderBinding
import com.eltatia.eltatia.databinding.ItemProductVehicleSpecsBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.caracv.AProductCaracVHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.caracv.ProductCaracVHeaderViewHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.caracv.ProductCaracVViewHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.ProductType
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.caracv.AProductCaracVItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.caracv.CaracVItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.caracv.ProductCaracVHeaderItem

import fr.melteren.toolkit.adapter.AItemAdapter

import javax.inject.Inject

class ProductCaracVAdapter @Inject constructor(
    private val context: Context
) : AItemAdapter<AProductCaracVItem, AProductCaracVHolder<AProductCaracVItem>>() {

    /**
     * Read only when a holder is created, so it must be set before the list first lays out;
     * changing it later does not reach holders that already exist. Starts at 0.
     */
    var columnCount: Int = 0

    /**
     * The cast lets both holder types be returned as one holder type; it relies on each view type
     * being bound only with the item class that produced it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AProductCaracVHolder<AProductCaracVItem> =
        when (viewType) {
            // Value rows use the SPECS view type; inflation does not attach, leaving attachment to
            // RecyclerView.
            ProductType.SPECS.ordinal -> ProductCaracVViewHolder(
                ItemProductVehicleSpecsBinding.inflate(LayoutInflater.from(context), parent, false)
            ,   columnCount
            )
            // Header rows use SPECS_HEADER and take the same columnCount as value rows.
            ProductType.SPECS_HEADER.ordinal -> ProductCaracVHeaderViewHolder(
                ItemProductVehicleSpecHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
            ,   columnCount
            )
            else -> throw IllegalArgumentException("View type not handled in ${this::class.java.simpleName}")
        } as AProductCaracVHolder<AProductCaracVItem>


    override fun onBindViewHolder(holder: AProductCaracVHolder<AProductCaracVItem>, position: Int) {
        // The item at the position goes to whichever holder type getItemViewType chose for it.
        holder.bind(getItems()[position])
    }

    /**
     * Only CaracVItem and ProductCaracVHeaderItem are accepted; any other item throws when its
     * type is requested.
     */
    override fun getItemViewType(position: Int): Int = when (getItems()[position]) {
        is CaracVItem -> ProductType.SPECS.ordinal
        is ProductCaracVHeaderItem -> ProductType.SPECS_HEADER.ordinal
        else -> throw IllegalArgumentException("View type not handled in ${this::class.java.simpleName}")
    }

}
