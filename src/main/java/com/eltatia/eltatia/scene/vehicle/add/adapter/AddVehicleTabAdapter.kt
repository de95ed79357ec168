/*
 * Turns a list of AddVehicleTabItem into tab views: each holder wraps a freshly inflated
 * ItemAddVehicleTabBinding, and binding hands the item at that position to its holder to draw.
 */
package com.eltatia.eltatia.scene.vehicle.add.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.ItemAddVehicleTabBinding
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

class AddVehicleTabAdapter @Inject constructor(
    private val context: Context
): AItemAdapter<AddVehicleTabItem, AddVehicleTabViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddVehicleTabViewHolder {
        // Inflates with the injected context; attachToRoot is false, so parent only supplies
        // layout params and the view is not added to it here.
        return AddVehicleTabViewHolder(ItemAddVehicleTabBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: AddVehicleTabViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
