/*
 * Fetches the tire width, height and diameter values on offer from an Algolia chain index,
 * narrowed by the sizes already chosen in ChainFilters. Each public getter calls the ChainFilters
 * overload of getFacets, which turns the choices into an AND group. The second overload adds a
 * country match, asks only for facet counts and wraps the result. Values come back ordered by
 * descending count. Culture is read from prefManager on every access, so both the index and the
 * country filter follow the current preference on the next query.
 */
package com.eltatia.remote.algolia

import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Query
import com.eltatia.remote.IRemoteChainProvider
import com.eltatia.remote.algolia.model.facet.AlgoliaChainFacet
import com.eltatia.shared.error.Error
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.chain.ChainFilters
import com.eltatia.shared.model.tire.TireWidth
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class RemoteChainProvider @Inject constructor(
    private val prefManager: IPrefManager
) : IRemoteChainProvider {

    /**
     * Both getters re-evaluate on each read rather than caching, so a culture change is picked up
     * without recreating this provider.
     */
    private val culture: Culture get() = prefManager.culture
    private val index get() = AlgoliaIndexFactory.getChainIndex(culture)

    /**
     * These strings serve both as facet attributes to request and as filter keys, so they must
     * match the index attribute names.
     */
    private val width = "largeur"
    private val height = "hauteur"
    private val diameter = "diametre"

    // All widths first, then the favorite widths, each sorted by descending count
    override suspend fun getWidth(chainFilters: ChainFilters): List<TireWidth> = coroutineScope {
        // Both searches start before either is awaited; if one fails, coroutineScope cancels the
        // other and the error propagates.
        listOf(
            async { getFacets(width, chainFilters) },
            async { getFacets(width, chainFilters, withFavoriteWidth = true) }
        ).let { deferrals ->
            val allTireWidth = deferrals.first().await()?.largeur
                ?.sortedByDescending { it.count }
                ?.map { TireWidth(name = it.value, isFavorite = false) }
                ?: emptyList()
            val favoriteTireWidth = deferrals.last().await()?.largeur
                ?.sortedByDescending { it.count }
                ?.map { TireWidth(name = it.value, isFavorite = true) }
                ?: emptyList()
            // The first query has no favorite filter, so a favorite width appears twice: once with
            // isFavorite false and again at the end with true.
            allTireWidth + favoriteTireWidth
        }
    }

    override suspend fun getHeight(chainFilters: ChainFilters): List<String> {
        // A search with no facets yields an empty list rather than null.
        return getFacets(height, chainFilters)?.hauteur
            ?.sortedByDescending { it.count }
            ?.map { it.value }
            .orEmpty()
    }

    override suspend fun getDiameter(chainFilters: ChainFilters): List<String> {
        return getFacets(diameter, chainFilters)?.diametre
            ?.sortedByDescending { it.count }
            ?.map { it.value }
            .orEmpty()
    }

    private suspend fun getFacets(facet: String, chainFilters: ChainFilters, withFavoriteWidth: Boolean = false): AlgoliaChainFacet? {
        val algoliaFilters = mutableListOf<AlgoliaFilter>().apply {
            // The favorite flag is honoured only for the width facet and is ignored for height or
            // diameter.
            if (withFavoriteWidth && facet == width) {
                add(AlgoliaFilter.Operation.Bool("largeur_favorite", true))
            }

            // Each chosen size becomes an exact string match on its attribute.
            chainFilters.forEach { filter, value ->
                add(
                    when(filter) {
                        ChainFilters.Filter.WIDTH -> AlgoliaFilter.Operation.MatchString(width, value.string)
                        ChainFilters.Filter.HEIGHT -> AlgoliaFilter.Operation.MatchString(height, value.string)
                        ChainFilters.Filter.DIAMETER -> AlgoliaFilter.Operation.MatchString(diameter, value.string)
                    }
                )
            }
        }
        return getFacets(facet, AlgoliaFilter.Group.And(*algoliaFilters.toTypedArray<AlgoliaFilter>()))
    }

    private suspend fun getFacets(facet: String, filter: AlgoliaFilter): AlgoliaChainFacet? {
        val query = Query().apply {
            filters = AlgoliaFilter.Group.And(
                filter,
                AlgoliaFilter.Operation.MatchString("countries", culture.country.isoCode)
            ).syntax
            facets = setOf(Attribute(facet))
            // No hits are fetched, because only facet values and counts are used.
            hitsPerPage = 0
            analytics = prefManager.isStatisticsCategoryEnabled
        }
        return try {
            query.run {
                index.search(this).facetsOrNull?.let {
                    AlgoliaChainFacet(it)
                }
            }
        } catch (e: CancellationException) {
            throw e
        }  catch (e: Throwable) {
            throw Error.DefaultError("Algolia returned an error : $e")
        }
    }
}
