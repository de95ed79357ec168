package com.eltatia.business.service

import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.vehicle.VehicleBrand

interface IVehicleSearchService : IService {
    /**
     * Suspends; called before plate searches.
     */
    suspend fun checkPlateAntiScrapping()
    suspend fun getAllBrands(): List<VehicleBrand>
    suspend fun getModels(brandId: VehicleBrand.Id): List<String>
    /**
     * modelId, model and brandId may each be null.
     */
    suspend fun getVehicles(
        modelId: Int?,
        model: String?,
        brandId: VehicleBrand.Id?
    ): List<Vehicle>

    /**
     * Searches by NI string, returning the matching vehicles.
     */
    suspend fun searchVehicleByNI(ni: String): List<Vehicle>
    /**
     * @throws UserPatternException if user entered an invalid plate
     * @throws VehicleNotFoundException if no vehicle was found for that [plate]
     * @throws ServerErrorException
     * @throws CountryNotSupportedException
     */
    suspend fun searchVehicleByPlate(plate: String): List<Vehicle>
}
