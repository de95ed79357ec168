package com.eltatia.remote

import com.eltatia.shared.model.vehicle.VehicleInfo

/**
 * Looks up vehicle data from a plate or from an NI value.
 */
interface IRemoteKTypeProvider {

    /**
     * Try to get vehicle infos from KType, a plate service.
     *
     * @param plate of the vehicle
     */
    suspend fun getVehicleInfoWithPlate(plate: String): List<VehicleInfo>

    /**
     * Check if plate service is up or down
     */
    suspend fun isPlateServiceUp(): Boolean

    /**
     * Like the plate lookup, this may return several matching vehicles.
     */
    suspend fun getVehicleInfoWithNI(ni: String): List<VehicleInfo>
}
