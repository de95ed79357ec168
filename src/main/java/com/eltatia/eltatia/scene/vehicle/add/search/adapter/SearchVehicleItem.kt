/*
 * Wraps one vehicle as a list row, exposing its display title, its selected flag and a click
 * callback supplied by whoever builds the list.
 */
package com.eltatia.eltatia.scene.vehicle.add.search.adapter

import com.eltatia.eltatia.model.titleModel
import com.eltatia.shared.model.vehicle.Vehicle

import fr.melteren.toolkit.adapter.AItem

class SearchVehicleItem(private val vehicle: Vehicle,
                        val isSelected: Boolean,
                        private val onClickListener: () -> Unit): AItem() {

    val name: String
        get() = vehicle.titleModel

    fun onClick() = onClickListener.invoke()

    /**
     * Compares only the wrapped vehicles using Vehicle equality, ignoring selection and callbacks,
     * so selected and unselected rows for one vehicle match.
     */
    fun match(item: SearchVehicleItem): Boolean = item.vehicle == vehicle
}
