/*
 * Defines the add-vehicle tab kinds, each pairing an unselected icon, a selected icon and a title
 * string resource.
 */
package com.eltatia.eltatia.scene.vehicle.add

import com.eltatia.eltatia.R

enum class AddVehicleTab(val iconRes: Int, val selectedIconRes: Int, val titleRes: Int) {
    PLATE(R.drawable.icon_selector_plate, R.drawable.icon_selector_plate_selected, R.string.vehiclePlateTitle),
    GENERIC(R.drawable.icon_selector_car, R.drawable.icon_selector_car_selected, R.string.vehicleGenericTitle),
    NI(R.drawable.icon_selector_ni, R.drawable.icon_selector_ni_selected, R.string.vehicleNITitle);
}
