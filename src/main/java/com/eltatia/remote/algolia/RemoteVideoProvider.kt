/*
 * Searches the Algolia video index for videos in the user's language, optionally limited to or
 * excluding a given vehicle. The three public calls all go through getVideosInternal, which builds
 * the query, wraps the language filter and any vehicle filter in AlgoliaFilter syntax, runs the
 * search and maps each hit to a Video. The language and the analytics flag are read from
 * prefManager on every call. Any failure while building the result type, searching or mapping is
 * rethrown as Error.DefaultError.
 */
package com.eltatia.remote.algolia

import com.algolia.search.client.Index
import com.algolia.search.model.search.Query
import com.fasterxml.jackson.core.type.TypeReference
import com.eltatia.remote.IRemoteVideoProvider
import com.eltatia.remote.algolia.model.AlgoliaResult
import com.eltatia.remote.algolia.model.AlgoliaVideo
import com.eltatia.shared.error.Error
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture.Language
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.video.Video
import javax.inject.Inject

class RemoteVideoProvider @Inject constructor(
    private val prefManager: IPrefManager
) : IRemoteVideoProvider {

    /**
     * Read from the factory on each access, not kept in this instance.
     */
    private val index: Index get() = AlgoliaIndexFactory.videoIndex

    // Languages without dedicated videos fall back to English
    private val languageCode: String
        get() = when (prefManager.culture.language) {
            // These five keep their own code, so GERMAN gives GERMAN.maCode while DANISH gives
            // ENGLISH.maCode.
            Language.ENGLISH, Language.FRENCH, Language.GERMAN,
            Language.ITALIAN, Language.SPANISH -> prefManager.culture.language
            Language.DANISH, Language.DUTCH, Language.FINNISH, Language.NORWEGIAN,
            Language.PORTUGUESE, Language.SWEDISH -> Language.ENGLISH
        }.maCode

    override suspend fun getVideos(query: String): List<Video> = getVideosInternal(query)

    override suspend fun getVideosForVehicle(query: String, vehicle: Vehicle) = getVideosInternal(
        query,
        AlgoliaFilter.Group.Or(
            buildList {
                // The type clause is always present; a null model id or setId just leaves out its
                // clause, so a video matches if any present attribute equals the vehicle's.
                add(AlgoliaFilter.Operation.Equal("typeIds", vehicle.typeId.int))
                vehicle.model.id?.let { add(AlgoliaFilter.Operation.Equal("modelIds", it)) }
                vehicle.model.setId?.let { add(AlgoliaFilter.Operation.Equal("serieId", it)) }
            }
        )
    )

    override suspend fun getVideosExcludeVehicle(query: String, vehicle: Vehicle) = getVideosInternal(
        query,
        AlgoliaFilter.Group.And(
            buildList {
                // An And of NotEqual clauses keeps a video only if it differs on every present
                // attribute, the opposite of the Or group above.
                add(AlgoliaFilter.Operation.NotEqual("typeIds", vehicle.typeId.int))
                vehicle.model.id?.let { add(AlgoliaFilter.Operation.NotEqual("modelIds", it)) }
                vehicle.model.setId?.let { add(AlgoliaFilter.Operation.NotEqual("serieId", it)) }
            }
        )
    )

    private suspend fun getVideosInternal(
        query: String,
        filter: AlgoliaFilter? = null
    ): List<Video> {
        // With no text the search is limited only by the filters.
        val queryObject = if (query.isBlank()) Query() else Query(query)
        // Only one page is read, so at most 1000 videos come back.
        queryObject.hitsPerPage = 1000
        queryObject.analytics = prefManager.isStatisticsCategoryEnabled
        // The language filter is always applied; with a vehicle filter the result is And(language,
        // vehicle group).
        queryObject.filters = if (filter != null) {
            AlgoliaFilter.Group.And(
                AlgoliaFilter.Operation.MatchString("language", languageCode),
                filter
            ).syntax
        } else {
            AlgoliaFilter.Operation.MatchString("language", languageCode).syntax
        }
        // The error message embeds the caught exception's string form.
        return runCatching {

            // The anonymous TypeReference subclass keeps AlgoliaVideo's generic type at runtime
            // for Jackson.
            val result: AlgoliaResult<AlgoliaVideo> = object : TypeReference<AlgoliaVideo>() {}
                .let {
                    AlgoliaResult.fromResponseSearch(
                        it,
                        index.search(queryObject)
                    )
                }

            result.hits.map {
                it.toVideo()
            }
        }.getOrElse { e ->
            throw Error.DefaultError("Algolia returned an error : $e")
        }
    }

}
