/*
 * Serves the catalog tree and top-sales items for the selected vehicle's type, using
 * VehicleType.Id.zero when no vehicle is selected. Each list is fetched from the remote search
 * provider once per vehicle type and kept in per-type maps. Lookups by id and sibling searches
 * then run over the cached tree.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.ICatalogService
import com.eltatia.business.service.IVehicleService
import com.eltatia.remote.IRemoteSearchVehicleProvider
import com.eltatia.shared.extension.list.firstCatalogItem
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.vehicle.VehicleType
import javax.inject.Inject

internal class CatalogService @Inject constructor(
    private val remoteSearchVehicleProvider: IRemoteSearchVehicleProvider,
    private val vehicleService: IVehicleService
) : ICatalogService {

    private val catalogs = HashMap<VehicleType.Id, List<CatalogItem>>()
    private val topSales = HashMap<VehicleType.Id, List<CatalogItem>>()

    override suspend fun getCatalogItem(id: CatalogItem.Id): CatalogItem? =
        getCatalogItems().firstCatalogItem(id)

    override suspend fun getCatalogItems(): List<CatalogItem> =
        getCatalog(vehicleService.getSelectedVehicle()?.typeId ?: VehicleType.Id.zero)

    override suspend fun getSiblings(id: CatalogItem.Id): List<CatalogItem> =
        getCatalogItems().getSiblings(id)

    /**
     * Searches depth first: at the level that contains id it returns the other items of that
     * level, and otherwise it recurses into each item's children. For example, for [A, B[C, D]]
     * and id D it returns [C], and an absent id yields an empty list.
     */
    private fun List<CatalogItem>.getSiblings(id: CatalogItem.Id): List<CatalogItem> {
        forEach { item ->
            when {
                item.id == id -> return filterNot { it.id == id }
                else -> {
                    val siblings = item.subCatalogItems.getSiblings(id)
                    if (siblings.isNotEmpty()) {
                        return siblings
                    }
                }
            }
        }
        return emptyList()
    }

    override suspend fun getTopSalesItems(): List<CatalogItem> = getTopSales(
        vehicleTypeId = vehicleService.getSelectedVehicle()?.typeId ?: VehicleType.Id.zero
    )

    private suspend fun getCatalog(vehicleTypeId: VehicleType.Id): List<CatalogItem> {
        if (vehicleTypeId in catalogs) {
            return catalogs.getValue(vehicleTypeId)
        }
        // The fetched list is stored before it is returned, so an empty result is also cached and
        // later calls for this type skip the provider.
        catalogs[vehicleTypeId] = remoteSearchVehicleProvider.getCatalogItems(vehicleTypeId)
        return catalogs[vehicleTypeId].orEmpty()
    }

    private suspend fun getTopSales(vehicleTypeId: VehicleType.Id): List<CatalogItem> {
        if (vehicleTypeId in topSales) {
            return topSales.getValue(vehicleTypeId)
        }
        topSales[vehicleTypeId] = remoteSearchVehicleProvider.getTopSalesItems(vehicleTypeId)
        return topSales[vehicleTypeId].orEmpty()
    }
}
