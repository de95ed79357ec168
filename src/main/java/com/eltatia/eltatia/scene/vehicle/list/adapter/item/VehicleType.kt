/*
 * Names three entry kinds: selected vehicle, other vehicle, and help.
 */
package com.eltatia.eltatia.scene.vehicle.list.adapter.item

enum class VehicleType {
    SELECTED_VEHICLE,
    NOT_SELECTED_VEHICLE,
    HELP_VEHICLE
}
