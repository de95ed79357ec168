/*
 * Suspend operations for local vehicles; getVehicle takes a nullable id yet returns a non-null
 * Vehicle.
 */
package com.eltatia.local

import com.eltatia.shared.model.vehicle.Vehicle

interface ILocalVehicleProvider {
    suspend fun getVehicles(): List<Vehicle>
    suspend fun getVehicle(id: Long?): Vehicle
    suspend fun addVehicle(vehicle: Vehicle): Vehicle
    suspend fun editVehicle(vehicle: Vehicle): Vehicle
    suspend fun deleteVehicle(vehicle: Vehicle)
}
