/*
 * Searches videos for a query, splitting the results by the currently selected vehicle. With no
 * selection, only general results are filled. Otherwise, vehicle-specific videos and videos
 * excluding that vehicle are fetched as two remote calls.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.IVehicleService
import com.eltatia.business.service.IVideoService
import com.eltatia.remote.IRemoteVideoProvider
import com.eltatia.shared.model.video.VideoSearch
import javax.inject.Inject

class VideoService @Inject constructor(
    private val vehicleService: IVehicleService,
    private val remoteVideoProvider: IRemoteVideoProvider,
) : IVideoService {
    override suspend fun getVideos(query: String): VideoSearch {
        val videoSearch = VideoSearch()
        val vehicle = vehicleService.getSelectedVehicle()
        // With no selection, vehicleVideos keeps whatever default VideoSearch() gives it.
        if (vehicle == null) {
            videoSearch.otherVideos = remoteVideoProvider.getVideos(query)
        } else {
            videoSearch.vehicleVideos = remoteVideoProvider.getVideosForVehicle(query, vehicle)
            videoSearch.otherVideos = remoteVideoProvider.getVideosExcludeVehicle(query, vehicle)
        }

        return videoSearch
    }
}
