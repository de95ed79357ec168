/*
 * Pairs a vehicle with one of six operations requested on it; every variant requires a non-null
 * vehicle, exposed through the shared property.
 */
package com.eltatia.shared.model.vehicle

sealed class VehicleAction(val vehicle: Vehicle) {
    class Delete(vehicle: Vehicle) : VehicleAction(vehicle)
    class Deselect(vehicle: Vehicle) : VehicleAction(vehicle)
    class Select(vehicle: Vehicle) : VehicleAction(vehicle)
    class Edit(vehicle: Vehicle) : VehicleAction(vehicle)
    class DeleteOld(vehicle: Vehicle) : VehicleAction(vehicle)
    class Add(vehicle: Vehicle) : VehicleAction(vehicle)
}
