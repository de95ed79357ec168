/*
 * Holds the help row and adds no binding logic to the shared base.
 */
package com.eltatia.eltatia.scene.vehicle.list.adapter.holder

import com.eltatia.eltatia.databinding.ItemVehicleHelpBinding
import com.eltatia.eltatia.scene.vehicle.list.adapter.item.VehicleHelpItem

class VehicleHelpViewHolder(binding: ItemVehicleHelpBinding) : AVehicleViewHolder<VehicleHelpItem>(binding = binding)
