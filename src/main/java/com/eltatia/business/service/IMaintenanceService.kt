/*
 * Contract for a video search scoped to the selected vehicle, and for a stored list of OBD history
 * strings.
 */
package com.eltatia.business.service

import com.eltatia.shared.model.video.VideoSearch

import io.reactivex.Completable
import io.reactivex.Single

interface IMaintenanceService {

    fun getVideos(query: String): Single<VideoSearch>

    fun getObdHistory(): Single<List<String>>

    fun addObdHistory(history: String): Completable

    fun deleteObdHistory(): Completable

}
