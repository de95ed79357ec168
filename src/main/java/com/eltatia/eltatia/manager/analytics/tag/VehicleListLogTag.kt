/*
 * Builds the garage selection event names by prefixing "garage" at compile time. The add-vehicle
 * event is a separate literal without that prefix.
 */
package com.eltatia.eltatia.manager.analytics.tag

object VehicleListLogTag {
    private const val PREFIX = "garage"

    const val EVENT_VEHICLE_SELECTED = "${PREFIX}VehicleSelected"
    const val EVENT_VEHICLE_DESELECTED = "${PREFIX}VehicleDeselected"
    const val EVENT_ADD_VEHICLE_CLICKED = "ktypeAddVehicleClicked"
}
