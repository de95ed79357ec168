/*
 * Maps each vehicle list item to one of three row layouts and builds the matching view holder.
 * getItemViewType turns an item's concrete class into a VehicleType ordinal. onCreateViewHolder
 * turns that ordinal back into an inflated binding and its holder. onBindViewHolder then passes
 * the item at that position to the holder's bind. Every inflation uses the context injected
 * through the constructor.
 */
package com.eltatia.eltatia.scene.vehicle.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.eltatia.eltatia.databinding.ItemVehicleBinding
import com.eltatia.eltatia.databinding.ItemVehicleHelpBinding
import com.eltatia.eltatia.databinding.ItemVehicleSelectedBinding
import com.eltatia.eltatia.scene.vehicle.list.adapter.holder.AVehicleViewHolder
import com.eltatia.eltatia.scene.vehicle.list.adapter.holder.VehicleHelpViewHolder
import com.eltatia.eltatia.scene.vehicle.list.adapter.holder.VehicleViewHolder
import com.eltatia.eltatia.scene.vehicle.list.adapter.holder.selected.SelectedVehicleViewHolder
import com.eltatia.eltatia.scene.vehicle.list.adapter.item.AVehicleItem
import com.eltatia.eltatia.scene.vehicle.list.adapter.item.SelectedVehicleItem
import com.eltatia.eltatia.scene.vehicle.list.adapter.item.VehicleHelpItem
import com.eltatia.eltatia.scene.vehicle.list.adapter.item.VehicleItem
import com.eltatia.eltatia.scene.vehicle.list.adapter.item.VehicleType

import fr.melteren.toolkit.adapter.AItemAdapter

import javax.inject.Inject

class VehicleAdapter @Inject constructor(private val context: Context) : AItemAdapter<AVehicleItem, AVehicleViewHolder<AVehicleItem>>() {

    /**
     * Each branch inflates with attachToRoot set to false, so the RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AVehicleViewHolder<AVehicleItem> {
        val holder: AVehicleViewHolder<AVehicleItem>
        when {
            viewType == VehicleType.NOT_SELECTED_VEHICLE.ordinal -> {
                val binding = ItemVehicleBinding.inflate(LayoutInflater.from(context), parent, false)
                // The cast widens the holder's item type so all three holders share one declared
                // type; because of erasure, the cast is not checked at runtime.
                holder = VehicleViewHolder(binding = binding) as AVehicleViewHolder<AVehicleItem>
            }
            viewType == VehicleType.SELECTED_VEHICLE.ordinal -> {
                val binding = ItemVehicleSelectedBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = SelectedVehicleViewHolder(binding = binding) as AVehicleViewHolder<AVehicleItem>
            }
            viewType == VehicleType.HELP_VEHICLE.ordinal -> {
                val binding = ItemVehicleHelpBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = VehicleHelpViewHolder(binding = binding) as AVehicleViewHolder<AVehicleItem>
            }
            else -> throw IllegalArgumentException("View type not handled in ${javaClass.simpleName}")
        }
        return holder
    }

    override fun onBindViewHolder(holder: AVehicleViewHolder<AVehicleItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Example: a SelectedVehicleItem yields SELECTED_VEHICLE.ordinal, and onCreateViewHolder
        // then builds a SelectedVehicleViewHolder from ItemVehicleSelectedBinding.
        return when {
            item is VehicleItem -> VehicleType.NOT_SELECTED_VEHICLE.ordinal
            item is SelectedVehicleItem -> VehicleType.SELECTED_VEHICLE.ordinal
            item is VehicleHelpItem -> VehicleType.HELP_VEHICLE.ordinal
            else -> -1
        }
    }
}
