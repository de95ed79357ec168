/*
 * Checks whether the plate-search backend is usable and searches vehicles by plate, national
 * identifier or brand and model. Plate and identifier lookups first resolve type ids through the
 * type provider, then fetch full vehicles from the search provider. A service-up flag and the time
 * of the last check are kept in preferences. Both checkPlateAntiScrapping and a 403 or 429 reply
 * from a plate search write them.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.IVehicleSearchService
import com.eltatia.remote.IRemoteKTypeProvider
import com.eltatia.remote.IRemoteSearchVehicleProvider
import com.eltatia.shared.error.HttpStatusCode
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.vehicle.VehicleBrand
import java.util.Date
import javax.inject.Inject
import retrofit2.HttpException

class VehicleSearchService @Inject constructor(
    private val cultureService: ICultureService,
    private val remoteKTypeProvider: IRemoteKTypeProvider,
    private val remoteSearchVehicleProvider: IRemoteSearchVehicleProvider,
    private val prefManager: IPrefManager,
) : IVehicleSearchService {

    companion object {
        /**
         * One hour in milliseconds (3,600,000), the minimum gap between two service-status probes.
         */
        private const val HOUR = 60 * 60 * 1000 //1h;
    }

    override suspend fun checkPlateAntiScrapping() {
        if (cultureService.hasPlateSearch().not())
            return

        // With no stored check the time is 0, so the elapsed time is huge and a probe always runs.
        val lastCheck = prefManager.lastPlateServiceStatusCheck?.time ?: 0L
        val elapsedTimeMillis = System.currentTimeMillis() - lastCheck

        // The timestamp is only written on a successful probe, so a failed probe is retried on the
        // next call.
        if (elapsedTimeMillis > HOUR) {
            try {
                val isAvailable = remoteKTypeProvider.isPlateServiceUp()

                prefManager.lastPlateServiceStatusCheck = Date()
                prefManager.isPlateServiceEnabled = isAvailable
            } catch (t: Throwable) {
                // On failure the service is marked enabled and the error is rethrown to the
                // caller.
                prefManager.isPlateServiceEnabled = true
                throw t
            }
        }
    }

    /**
     * Type ids are resolved from the plate first; an empty result returns an empty list without
     * calling the search provider.
     */
    override suspend fun searchVehicleByPlate(plate: String): List<Vehicle> {
        try {
            val ktypes = remoteKTypeProvider.getVehicleInfoWithPlate(plate)
            return if (ktypes.isNotEmpty()) {
                remoteSearchVehicleProvider.getVehicles(ktypes)
            } else {
                emptyList()
            }
        } catch (t: Throwable) {
            with(t) {
                if (this is HttpException) {
                    // A 403 or 429 reply disables plate search and stamps the check time, so
                    // checkPlateAntiScrapping waits a full hour before probing again.
                    when (code()) {
                        HttpStatusCode.FORBIDDEN.code,
                        HttpStatusCode.TOO_MANY_REQUEST.code -> {
                            prefManager.isPlateServiceEnabled = false
                            prefManager.lastPlateServiceStatusCheck = Date()
                        }
                    }
                }
            }
            // Every error is rethrown, including the 403 and 429 cases after they are recorded.
            throw t
        }
    }

    /**
     * Same two-step lookup as the plate search, but without error handling or changes to the
     * stored service status.
     */
    override suspend fun searchVehicleByNI(ni: String): List<Vehicle> {
        val ktypes = remoteKTypeProvider.getVehicleInfoWithNI(ni)
        return if (ktypes.isNotEmpty()) {
            remoteSearchVehicleProvider.getVehicles(ktypes)
        } else {
            emptyList()
        }
    }

    override suspend fun getAllBrands(): List<VehicleBrand> {
        return remoteSearchVehicleProvider.getBrands()
    }

    override suspend fun getModels(brandId: VehicleBrand.Id): List<String> {
        return remoteSearchVehicleProvider.getModels(brandId)
    }

    /**
     * modelId takes priority: with modelId 5 and model "X", only the id lookup runs. A missing
     * modelId and a missing brand or model name give an empty list.
     */
    override suspend fun getVehicles(modelId: Int?, model: String?, brandId: VehicleBrand.Id?) =
        if (modelId != null) {
            remoteSearchVehicleProvider.getVehicles(modelId)
        } else if (model != null && brandId != null) {
            remoteSearchVehicleProvider.getVehicles(model, brandId)
        } else {
            emptyList()
        }
}
