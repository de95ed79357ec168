/*
 * Implements the maintenance contract by combining remote video lookups with a local OBD history
 * store. The constructor subscribes to the vehicle service and caches the latest selected vehicle
 * in a field. getVideos reads that field to choose between a two-step vehicle search and a plain
 * query search. The OBD history methods pass straight through to the local provider.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.IMaintenanceService
import com.eltatia.business.service.IVehicleService
import com.eltatia.local.ILocalHistoryOBDProvider
import com.eltatia.remote.IRemoteVideoProvider
import com.eltatia.shared.extension.rx.sub
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.video.VideoSearch

import fr.melteren.toolkit.utils.RxUtils

import io.reactivex.Completable
import io.reactivex.Single

class MaintenanceService(vehicleService: IVehicleService,
                         internal val remoteVideoProvider: IRemoteVideoProvider,
                         private val localeOBDProvider: ILocalHistoryOBDProvider) : IMaintenanceService {

    /**
     * Null until the first selection arrives, so a search made before then uses the query alone.
     */
    private var selectedVehicle: Vehicle? = null


    /**
     * Selection updates are observed on the main thread, so this field is written there.
     */
    init {
        /** Keep track of the selected vehicle **/
        vehicleService.listenSelectedVehicle()
                .subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
                .observeOn(RxUtils.getScheduler(RxUtils.Scheduler.MAIN_THREAD))
                .sub {
                    selectedVehicle = it.vehicle
                }
    }

    override fun getVideos(query: String): Single<VideoSearch> {
        val result = VideoSearch()
        // The field is read once so that both requests use the same vehicle, even if the selection
        // changes while they run.
        val vehicle = selectedVehicle
        return if (vehicle != null) {
            /** Get videos for the vehicle **/
            remoteVideoProvider.getVideosForVehicle(query, vehicle)
                    .flatMap {
                        // The two requests run in sequence and fill the same VideoSearch. The
                        // second request starts only after the first succeeds, and an error in
                        // either one fails the whole Single.
                        result.vehicleVideos = it
                        /** Then get videos with the query but not the vehicle **/
                        return@flatMap remoteVideoProvider.getVideosExcludeVehicle(query, vehicle)
                            .map { othersVideos ->
                                result.otherVideos = othersVideos
                                result
                            }
                    }
        } else {
            /** No vehicle selected, just get videos corresponding to the query **/
            remoteVideoProvider.getVideos(query)
                    .map {
                        // Only otherVideos is set here, and vehicleVideos keeps whatever value a
                        // new VideoSearch starts with.
                        result.otherVideos = it
                        result
                    }
        }
    }

    override fun getObdHistory(): Single<List<String>> {
        return localeOBDProvider.getOBDHistory()
    }

    override fun addObdHistory(history: String): Completable {
        return localeOBDProvider.addOBDHistory(history)
    }

    override fun deleteObdHistory(): Completable {
        return localeOBDProvider.deleteAll()
    }
}
