/*
 * Tags a vehicle reference as current, selected or deselected; only Current and Deselected may
 * carry null.
 */
package com.eltatia.shared.model.vehicle

sealed class SelectedVehicleInfo(val vehicle: Vehicle?) {
    class Current(vehicle: Vehicle?) : SelectedVehicleInfo(vehicle)
    class Selected(vehicle: Vehicle) : SelectedVehicleInfo(vehicle)
    class Deselected : SelectedVehicleInfo(null)
}
