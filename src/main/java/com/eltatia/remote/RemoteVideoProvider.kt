/*
 * Searches the video index for videos in the current language, optionally narrowed to or away from
 * a vehicle, and emits them as an RxJava Single of Video. The public methods build an optional
 * AlgoliaFilter and delegate to getVideosInternal. That method ANDs a language condition with the
 * filter, sends one asynchronous search and converts each parsed hit with toVideo. Algolia errors
 * and parsing failures both reach the Single's onError. Each access to the index property fetches
 * the index from AlgoliaIndexFactory.
 */
package com.eltatia.remote

import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.eltatia.remote.algolia.AlgoliaFilter
import com.eltatia.remote.model.AlgoliaResult
import com.eltatia.remote.model.AlgoliaVideo
import com.eltatia.remote.model.facet.AlgoliaNoFacet
import com.eltatia.shared.error.Error
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture.Language
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.video.Video
import io.reactivex.Single

class RemoteVideoProvider(private val prefManager: IPrefManager) : IRemoteVideoProvider {

    private val index: Index
        get() = AlgoliaIndexFactory.getVideoIndex()

    // Languages outside the first group use the English videos
    private val languageCode: String
        get() = when (prefManager.culture.language) {
            // These languages use their own code for the language filter.
            Language.FRENCH, Language.ENGLISH, Language.GERMAN, Language.ITALIAN, Language.SPANISH -> prefManager.culture.language.maCode
            Language.DANISH, Language.DUTCH, Language.FINNISH, Language.NORWEGIAN, Language.PORTUGUESE, Language.PORTUGUESE_BRAZIL, Language.SWEDISH -> Language.ENGLISH.maCode
        }

    override fun getVideos(query: String) =  getVideosInternal(query)

    /**
     * A video is kept if it matches the vehicle's type, model or set. Model and set conditions are
     * added only when their ids are non-null, so a vehicle without them is matched by kType alone.
     */
    override fun getVideosForVehicle(query: String, vehicle: Vehicle): Single<List<@JvmSuppressWildcards Video>>  {
        val filters = ArrayList<AlgoliaFilter>()
        filters.add(AlgoliaFilter.Operation.Equal("typeIds", vehicle.kType))
        vehicle.model.id?.let { filters.add(AlgoliaFilter.Operation.Equal("modelIds", it)) }
        vehicle.model.setId?.let { filters.add(AlgoliaFilter.Operation.Equal("serieId", it)) }

        return getVideosInternal(query, AlgoliaFilter.Group.Or(filters))
    }

    /**
     * The NotEqual conditions are joined with And, the counterpart of the Or used in
     * getVideosForVehicle. A video passes only if it fails every condition that was added.
     */
    override fun getVideosExcludeVehicle(query: String, vehicle: Vehicle): Single<List<@JvmSuppressWildcards Video>> {
        val filters = ArrayList<AlgoliaFilter>()
        filters.add(AlgoliaFilter.Operation.NotEqual("typeIds", vehicle.kType))
        vehicle.model.id?.let { filters.add(AlgoliaFilter.Operation.NotEqual("modelIds", it)) }
        vehicle.model.setId?.let { filters.add(AlgoliaFilter.Operation.NotEqual("serieId", it)) }

        return getVideosInternal(query, AlgoliaFilter.Group.And(filters))
    }

    /**
     * The default null filter leaves the language condition as the only restriction.
     */
    private fun getVideosInternal(query: String, filter: AlgoliaFilter? = null) = Single.create<List<Video>> { e ->
        val algoliaQuery = if (query.isNotBlank()) Query(query) else Query()
        // The search requests one page of up to 1000 hits and does no further paging.
        algoliaQuery.hitsPerPage = 1000
        algoliaQuery.setAnalytics(prefManager.isStatisticsCategoryEnabled)
        if (filter != null) {
            // For example, with French and a vehicle filter, the result is language matching the
            // French code AND (typeIds OR modelIds OR serieId).
            algoliaQuery.filters = AlgoliaFilter.Group.And(AlgoliaFilter.Operation.MatchString("language", languageCode),
                    filter).syntax
        } else {
            algoliaQuery.filters = AlgoliaFilter.Operation.MatchString("language", languageCode).syntax
        }

        index.searchAsync(algoliaQuery, CompletionHandler { json, error ->
            if (error != null) {
                e.onError(Error.DefaultError("Algolia returned an error : $error"))
            } else {
                // A null response becomes an empty string, which the object mapper cannot parse,
                // so it throws and the failure is passed to the emitter.
                try {
                    // AlgoliaNoFacet is the facet type here, since the hits are the only part
                    // converted into results.
                    val result = ObjectMapper().readValue(json?.toString() ?: "", object : TypeReference<AlgoliaResult<AlgoliaVideo, AlgoliaNoFacet>>() {}).hits
                            .map { it.toVideo() }
                    e.onSuccess(result)
                } catch (t: Exception) {
                    e.onError(t)
                }
            }
        })
    }
}
