/*
 * Shows a plain list of product specifications with one row layout. getItemViewType only
 * recognises SpecItem and onCreateViewHolder only builds ProductSpecViewHolder, so the list must
 * contain nothing but SpecItem entries.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.eltatia.eltatia.databinding.ItemProductSpecsBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.spec.AProductSpecsHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.spec.ProductSpecViewHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.ProductType
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.spec.AProductSpecsItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.spec.SpecItem

import fr.melteren.toolkit.adapter.AItemAdapter

import javax.inject.Inject

class ProductSpecsAdapter @Inject constructor(
    private val context: Context
) : AItemAdapter<AProductSpecsItem, AProductSpecsHolder<AProductSpecsItem>>() {

    /**
     * The cast presents the spec holder as a holder of any AProductSpecsItem, which is only sound
     * while every item is a SpecItem.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AProductSpecsHolder<AProductSpecsItem> =
        when (viewType) {
            // Inflation uses the parent for layout params without attaching, leaving that to
            // RecyclerView.
            ProductType.SPECS.ordinal -> ProductSpecViewHolder(
                ItemProductSpecsBinding.inflate(LayoutInflater.from(context), parent, false)
            )
            else -> throw IllegalArgumentException("View type not handled in ${this::class.java.simpleName}")
        } as AProductSpecsHolder<AProductSpecsItem>

    override fun onBindViewHolder(holder: AProductSpecsHolder<AProductSpecsItem>, position: Int) {
        // The item at the position is handed unchanged to the holder.
        holder.bind(getItems()[position])
    }

    /**
     * Any item that is not a SpecItem throws as soon as RecyclerView asks for its view type.
     */
    override fun getItemViewType(position: Int): Int = when (getItems()[position]) {
        is SpecItem -> ProductType.SPECS.ordinal
        else -> throw IllegalArgumentException("View type not handled in ${this::class.java.simpleName}")
    }

}
