/*
 * Fetches facet counts from a country-filtered Algolia chain index and turns them into option
 * lists for tire dimension, width, height and diameter choices. Each public method builds an
 * AlgoliaFilter and passes it to the private getFacets. That method adds a country match, runs an
 * asynchronous search that returns no records, and parses the JSON reply into AlgoliaResult with
 * Jackson. Culture and index are read through getters on each use, so a changed preference applies
 * to the next query. Facet values come back ordered by count, highest first.
 */
package com.eltatia.remote

import com.algolia.search.saas.AlgoliaException
import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.eltatia.remote.model.AlgoliaResult
import com.eltatia.remote.model.facet.AlgoliaChainFacet
import com.eltatia.shared.error.Error
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.chain.ChainFilters
import com.eltatia.shared.model.tire.TireDimension
import com.eltatia.shared.model.vehicle.Vehicle
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.json.JSONObject

class RemoteChainProvider(
    private val prefManager: IPrefManager
) : IRemoteChainProvider {

    /**
     * Not cached: every read goes back to prefManager, so the index choice and the country filter
     * both follow the current culture.
     */
    private val culture: Culture
        get() = prefManager.getCulture()

    private val index: Index
        get() = AlgoliaIndexFactory.getChainIndex(culture)

    /**
     * Reads the "dimensions" facet, whose keys are expected in the form "width / height /
     * Rdiameter", and returns one TireDimension per parsable key.
     */
    override fun getBaseDimension(vehicle: Vehicle): Single<List<TireDimension>> =
        getFacets(
            "dimensions",
            // If we have the id, use it instead of using the name
            vehicle.model.id?.let { AlgoliaFilter.Operation.MatchInt("modeleID", it) }
                ?: AlgoliaFilter.Group.And(
                    AlgoliaFilter.Operation.MatchString("marque", vehicle.brand.name),
                    AlgoliaFilter.Operation.MatchString("modele", vehicle.model.full)
                )
        ).map { result ->
            val dimensions = mutableListOf<TireDimension>()
            // Entries are ordered by count, so the dimension seen on the most chains comes first;
            // a missing facet leaves the list empty.
            result.facets?.dimensions?.entries
                ?.map { it.key to it.value }
                ?.sortedByDescending { it.second }
                ?.forEach {
                    // For example "205 / 55 / R16" splits into ["205", "55", "R16"], which gives
                    // width 205, height 55 and diameter 16 after the R prefix is removed.
                    val splittedDimensions = it.first.split(" / ")
                    // A key with fewer than three parts makes the index access throw; the catch
                    // only logs it, so that entry is skipped and the Single still succeeds with
                    // the rest.
                    try {
                        dimensions.add(
                            TireDimension(
                                width = splittedDimensions[0],
                                height = splittedDimensions[1],
                                diameter = splittedDimensions[2].removePrefix("R")
                            )
                        )
                    } catch (exception: Exception) {
                        exception.printStackTrace();
                    }
                }

            return@map dimensions
        }

    /**
     * The facet map becomes (value, count) pairs sorted by count and keeps only the values; if the
     * facet is absent, the result is an empty list.
     */
    override fun getWidth(chainFilters: ChainFilters): Single<List<String>> =
        getFacets("largeur", chainFilters)
            .map { result ->
                return@map result.facets?.largeur?.toList()
                    ?.sortedByDescending { it.second }
                    ?.map { it.first }
                    ?: listOf()
            }

    override fun getHeight(chainFilters: ChainFilters): Single<List<String>> =
        getFacets("hauteur", chainFilters)
            .map { result ->
                return@map result.facets?.hauteur?.toList()
                    ?.sortedByDescending { it.second }
                    ?.map { it.first }
                    ?: listOf()
            }

    override fun getDiameter(chainFilters: ChainFilters): Single<List<String>> =
        getFacets("diametre", chainFilters)
            .map { result ->
                return@map result.facets?.diametre?.toList()
                    ?.sortedByDescending { it.second }
                    ?.map { it.first }
                    ?: listOf()
            }


    /**
     * Every entry set in chainFilters becomes an exact string match on its own attribute, and all
     * of them are joined with AND.
     */
    private fun getFacets(facet: String, chainFilters: ChainFilters): Single<AlgoliaResult<Any, AlgoliaChainFacet>> =
            getFacets(
                facet,
                AlgoliaFilter.Group.And(
                    // Compute the AlgoliaFilters for each chain filter
                    *mutableListOf<AlgoliaFilter>().apply {
                        chainFilters.forEach { filter, value ->
                            add(
                                when (filter) {
                                    ChainFilters.Filter.WIDTH ->
                                        AlgoliaFilter.Operation.MatchString("largeur", value)
                                    ChainFilters.Filter.HEIGHT ->
                                        AlgoliaFilter.Operation.MatchString("hauteur", value)
                                    ChainFilters.Filter.DIAMETER ->
                                        AlgoliaFilter.Operation.MatchString("diametre", value)
                                }
                            )
                        }
                    }.toTypedArray()
                )
            )

    private fun getFacets(facet: String, filter: AlgoliaFilter): Single<AlgoliaResult<Any, AlgoliaChainFacet>> =
        Single.create { emitter: SingleEmitter<AlgoliaResult<Any, AlgoliaChainFacet>> ->
            Query()
                .apply {
                    // The caller's filter is always ANDed with the current culture's country ISO
                    // code, so results are limited to chains listed for that country.
                    setFilters(
                        AlgoliaFilter.Group.And(
                            filter,
                            AlgoliaFilter.Operation.MatchString("countries", culture.country.isoCode)
                        ).syntax
                    )
                    // Only the requested facet's counts are asked for, and zero hits per page
                    // keeps records out of the response.
                    setFacets(facet)
                    setHitsPerPage(0)
                    // Search analytics are sent only when the user has enabled the statistics
                    // category.
                    setAnalytics(prefManager.isStatisticsCategoryEnabled())
                }
                .also { query ->
                    index.searchAsync(query) { result: JSONObject?, exception: AlgoliaException? ->
                        if (exception != null)
                            // Algolia failures are wrapped in Error.DefaultError, so subscribers
                            // receive the app's own error type.
                            emitter.onError(Error.DefaultError("Algolia returned an error : $exception"))
                        else emitter.onSuccess(ObjectMapper().readValue(result?.toString() ?: "",
                            object : TypeReference<AlgoliaResult<Any, AlgoliaChainFacet>>() {}))
                    }
                }
        }
}
