/*
 * Declares suspending video searches by query: all videos, videos for a given vehicle, or videos
 * excluding that vehicle.
 */
package com.eltatia.remote

import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.video.Video

interface IRemoteVideoProvider {

    suspend fun getVideosForVehicle(query: String, vehicle: Vehicle): List<Video>

    suspend fun getVideosExcludeVehicle(query: String, vehicle: Vehicle): List<Video>

    suspend fun getVideos(query: String): List<Video>
}
