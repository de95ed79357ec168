package com.eltatia.business.service

import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.vehicle.VehicleAction
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface IVehicleService : IService {

    /**
     * A SharedFlow of actions, with no current value.
     */
    fun listenVehicleActions(): SharedFlow<VehicleAction>

    /**
     * StateFlow always holds the current selection, or null when none is selected.
     */
    fun listenSelectedVehicle(): StateFlow<Vehicle?>

    suspend fun getVehicles(): List<Vehicle>

    fun selectVehicle(vehicle: Vehicle)

    fun deselectVehicle()

    /**
     * @throws AlreadyExistsException if another vehicle with the same name already exists.
     */
    suspend fun addVehicle(vehicle: Vehicle)

    /**
     * @throws AlreadyExistsException if another vehicle with the same name already exists (not counting the original).
     */
    suspend fun editVehicle(vehicle: Vehicle)

    /**
     * Suspends, like add and edit.
     */
    suspend fun deleteVehicle(vehicle: Vehicle)

    suspend fun getSearchedVehicles(query: String): List<Vehicle>

    /**
     * Synchronous read of the current selection, the same value as listenSelectedVehicle.
     */
    fun getSelectedVehicle(): Vehicle?
}
