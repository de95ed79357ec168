/*
 * Declares one suspending video search returning a VideoSearch for a query.
 */
package com.eltatia.business.service

import com.eltatia.shared.model.video.VideoSearch

interface IVideoService {
    suspend fun getVideos(query: String): VideoSearch
}
