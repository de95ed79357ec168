/*
 * Creates and binds the rows of a RecyclerView list of vehicle search results. Each
 * SearchVehicleItem gets one SearchVehicleViewHolder, and each row is inflated from the injected
 * context.
 */
package com.eltatia.eltatia.scene.vehicle.add.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.eltatia.eltatia.databinding.ItemVehicleSearchBinding

import fr.melteren.toolkit.adapter.AItemAdapter

import javax.inject.Inject

class SearchVehicleAdapter @Inject constructor(
    private val context: Context
) : AItemAdapter<SearchVehicleItem, SearchVehicleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchVehicleViewHolder(
        ItemVehicleSearchBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: SearchVehicleViewHolder, position: Int) {
        // The row comes from the items list held by the base adapter, so position must be within
        // that list.
        holder.bind(items[position])
    }

}
