/*
 * Fetches the possible values of each tire search criterion from an Algolia index chosen by the
 * user's culture, wrapping the asynchronous search callback in an RxJava Single. Each public
 * getter asks getFacets for one facet name and turns that facet's value-to-count map into a list
 * of values. getFacets restricts the search to the culture's country plus every selected tire
 * filter, requests facet counts only, and parses the JSON reply with Jackson. Culture and index
 * are read from preferences on every access, so a culture change applies to the next query.
 */
package com.eltatia.remote

import com.algolia.search.saas.AlgoliaException
import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Query
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.eltatia.remote.model.AlgoliaResult
import com.eltatia.remote.model.facet.AlgoliaTireFacet
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.tire.TireFilters
import io.reactivex.Single
import org.json.JSONObject

class RemoteTireProvider(private val prefManager: IPrefManager) : IRemoteTireProvider {

    private val culture
        get() = prefManager.culture

    private val index
        get() = AlgoliaIndexFactory.getTireIndex(culture)

    /**
     * Entries are ordered by hit count, highest first, and the counts are dropped: {"a":12,"b":30}
     * becomes ["b","a"]; a missing facet map gives an empty list.
     */
    override fun getSeasons(tireFilters: TireFilters): Single<List<String>> = getFacets("saison", tireFilters)
            .map { it.facets?.saison?.toList()?.sortedByDescending { it.second }?.map { it.first }.orEmpty() }

    override fun getWidth(tireFilters: TireFilters): Single<List<String>> = getFacets("largeur", tireFilters)
            .map { it.facets?.largeur?.toList()?.sortedByDescending { it.second }?.map { it.first }.orEmpty() }

    override fun getHeight(tireFilters: TireFilters): Single<List<String>> = getFacets("hauteur", tireFilters)
            .map { it.facets?.hauteur?.toList()?.sortedByDescending { it.second }?.map { it.first }.orEmpty() }

    override fun getDiameter(tireFilters: TireFilters): Single<List<String>> = getFacets("diametre", tireFilters)
            .map { it.facets?.diametre?.toList()?.sortedByDescending { it.second }?.map { it.first }.orEmpty() }

    override fun getLoad(tireFilters: TireFilters): Single<List<String>> = getFacets("charge", tireFilters)
            .map { it.facets?.charge?.toList()?.sortedByDescending { it.second }?.map { it.first }.orEmpty() }

    override fun getSpeed(tireFilters: TireFilters): Single<List<String>> = getFacets("vitesse", tireFilters)
            .map { it.facets?.vitesse?.toList()?.sortedByDescending { it.second }?.map { it.first }.orEmpty() }

    override fun getManufacturers(tireFilters: TireFilters): Single<List<String>> = getFacets("equipementier", tireFilters)
            .map { it.facets?.equipementier?.toList()?.sortedByDescending { it.second }?.map { it.first }.orEmpty() }

    /**
     * Any returned season value means at least one tire matches the filters within the current
     * country.
     */
    override fun hasTires(tireFilters: TireFilters): Single<Boolean> = getSeasons(tireFilters)
            .map { it.isNotEmpty() }

    private fun getFacets(facet: String, tireFilters: TireFilters): Single<AlgoliaResult<Any, AlgoliaTireFacet>> =
            Single.create { e ->
                val query = Query().apply {

                    // The country condition is always present, so the AND group below is never
                    // empty even when no tire filter is set.
                    val filters = mutableListOf<AlgoliaFilter.Operation>(
                            AlgoliaFilter.Operation.MatchString("countries", culture.country.isoCode)
                    )

                    // The when is used as an expression, so it must cover every Filter value; a
                    // new Filter constant needs a branch here before this compiles.
                    tireFilters.forEach { filter, value ->
                        when (filter) {
                            TireFilters.Filter.SEASON -> AlgoliaFilter.Operation.MatchString("saison", value)
                            TireFilters.Filter.WIDTH -> AlgoliaFilter.Operation.MatchString("largeur", value)
                            TireFilters.Filter.HEIGHT -> AlgoliaFilter.Operation.MatchString("hauteur", value)
                            TireFilters.Filter.DIAMETER -> AlgoliaFilter.Operation.MatchString("diametre", value)
                            TireFilters.Filter.LOAD -> AlgoliaFilter.Operation.MatchString("charge", value)
                            TireFilters.Filter.SPEED -> AlgoliaFilter.Operation.MatchString("vitesse", value)
                        }.also { filters += it }
                    }

                    setFilters(AlgoliaFilter.Group.And(filters).syntax)
                    setFacets(facet)
                    // Only the facet counts are needed, not the hits themselves
                    setHitsPerPage(0)
                    // Search analytics follow the user's statistics preference.
                    setAnalytics(prefManager.isStatisticsCategoryEnabled)
                }

                // The handler runs once per request; an exception takes precedence over any JSON
                // that came with it.
                index.searchAsync(query, object : CompletionHandler {
                    override fun requestCompleted(jsonObject: JSONObject?, exception: AlgoliaException?) {
                        if (exception != null) {
                            e.onError(com.eltatia.shared.error.Error.DefaultError("Algolia returned an error : $exception"))
                        } else {
                            val mapper = ObjectMapper()
                            val data: AlgoliaResult<Any, AlgoliaTireFacet> = try {
                                // A null response becomes an empty string, which Jackson rejects,
                                // so it reaches the error branch below.
                                mapper.readValue(jsonObject?.toString() ?: "", object : TypeReference<AlgoliaResult<Any, AlgoliaTireFacet>>() {})
                            } catch (parseException: Exception) {
                                e.onError(com.eltatia.shared.error.Error.DefaultError("Algolia response could not be read : $parseException"))
                                // Returning here stops onSuccess from also being called after
                                // onError.
                                return
                            }
                            e.onSuccess(data)
                        }
                    }
                })
            }

}
