/*
 * Describes one kind of vehicle search and is Serializable so it can travel as an intent extra.
 * Each subtype fixes the list title resource, the analytics tag and which service lookup search
 * runs with its stored string.
 */
package com.eltatia.eltatia.scene.vehicle.add.search

import androidx.annotation.StringRes
import com.eltatia.business.service.IVehicleSearchService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.tag.KtypeSelector
import com.eltatia.shared.model.vehicle.Vehicle
import java.io.Serializable

sealed class SearchVehicleRequest(
    @StringRes val titleRes: Int
) : Serializable {

    abstract val analyticsValue: KtypeSelector

    /**
     * Suspending; each subtype forwards its stored value to the matching IVehicleSearchService
     * lookup and returns that list.
     */
    abstract suspend fun search(vehicleSearchService: IVehicleSearchService): List<Vehicle>

    class NIRequest(
        private val ni: String
    ) : SearchVehicleRequest(
        titleRes = R.string.searchVehicleNIResult
    ) {
        override suspend fun search(vehicleSearchService: IVehicleSearchService): List<Vehicle> {
            return vehicleSearchService.searchVehicleByNI(ni)
        }

        override val analyticsValue: KtypeSelector
            get() = KtypeSelector.NI
    }

    class PlateRequest(
        private val plate: String
    ) : SearchVehicleRequest(
        titleRes = R.string.searchVehiclePlateResult
    ) {
        override suspend fun search(vehicleSearchService: IVehicleSearchService): List<Vehicle> {
            return vehicleSearchService.searchVehicleByPlate(plate)
        }

        override val analyticsValue: KtypeSelector
            get() = KtypeSelector.PLATE
    }
}
