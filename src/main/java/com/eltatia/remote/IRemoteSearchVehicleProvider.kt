/*
 * Declares suspending vehicle lookups that narrow step by step: brands, then model names of a
 * brand, then vehicles. Catalog and top-sales items are then fetched for a VehicleType.Id.
 */
package com.eltatia.remote

import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.vehicle.VehicleBrand
import com.eltatia.shared.model.vehicle.VehicleInfo
import com.eltatia.shared.model.vehicle.VehicleType

interface IRemoteSearchVehicleProvider {

    suspend fun getModels(brandId: VehicleBrand.Id): List<String>
    suspend fun getBrands(): List<VehicleBrand>
    /**
     * Three overloads find vehicles by model name and brand, by numeric model id, or from
     * VehicleInfo results.
     */
    suspend fun getVehicles(model: String, brandId: VehicleBrand.Id): List<Vehicle>
    suspend fun getVehicles(modelId: Int): List<Vehicle>
    suspend fun getVehicles(vehicleInfos: List<VehicleInfo>): List<Vehicle>
    suspend fun getTopSalesItems(typeId: VehicleType.Id): List<CatalogItem>
    suspend fun getCatalogItems(typeId: VehicleType.Id): List<CatalogItem>
}
