/*
 * Fetches tire option lists (season, width, height, diameter, load, speed, manufacturer) as facet
 * values from an Algolia tire index, narrowed to the user's country and the tire filters already
 * chosen. Each public getter passes one attribute name to getFacets, which builds an AND filter,
 * asks for that single facet with no hits and wraps the result in AlgoliaTireFacet. The getter
 * then orders the values by descending record count. Culture and index are re-read from
 * prefManager on every access, so a culture change takes effect on the next query.
 */
package com.eltatia.remote.algolia

import com.algolia.search.client.Index
import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Query
import com.eltatia.remote.IRemoteTireProvider
import com.eltatia.remote.algolia.model.facet.AlgoliaTireFacet
import com.eltatia.shared.error.Error
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.tire.TireFilters
import com.eltatia.shared.model.tire.TireWidth
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class RemoteTireProvider @Inject constructor(
    private val prefManager: IPrefManager
) : IRemoteTireProvider {

    private val culture: Culture
        get() = prefManager.culture

    /**
     * A new index is fetched from the factory on each access, using the culture current at that
     * moment.
     */
    private val index: Index
        get() = AlgoliaIndexFactory.getTireIndex(culture)

    /**
     * These names are used both as the facet requested and as the attribute filtered on in
     * getFacets; width is also compared there to decide whether the favorite flag applies.
     */
    val width = "largeur"
    val height = "hauteur"
    val diameter = "diametre"
    val season = "saison"
    val speed = "vitesse"
    val load = "charge"

    override suspend fun getSeasons(filters: TireFilters): List<String> {
        val facets = getFacets(season, filters)
        val seasons = facets?.saison ?: emptyList()

        // Most frequent values come first: counts 12 for "Hiver" and 40 for "Ete" give ["Ete",
        // "Hiver"]. A null facet result gives an empty list.
        return seasons.sortedByDescending { facet -> facet.count }.map { facet -> facet.value }
    }

    /**
     * Both queries run concurrently in one coroutineScope, so a failure in either cancels the
     * other and is rethrown.
     */
    override suspend fun getWidth(filters: TireFilters): List<TireWidth> = coroutineScope {

        val allWidth = async { getFacets(width, filters, false) }
        val favoriteWidth = async { getFacets(width, filters, true) }

        val allWidthFacet = allWidth.await()
        val favoriteWidthFacet = favoriteWidth.await()

        val allWidths = allWidthFacet?.largeur ?: emptyList()
        val favoriteWidths = favoriteWidthFacet?.largeur ?: emptyList()

        // All widths, marked false, come first, then the favorite-only widths, marked true, each
        // group sorted by count. The first query is not limited to non-favorites, so a favorite
        // width appears in both groups.
        return@coroutineScope (allWidths.sortedByDescending { facet -> facet.count }.map { facet -> TireWidth(facet.value, false) }
                + favoriteWidths.sortedByDescending { facet -> facet.count }.map { facet -> TireWidth(facet.value, true) })
    }

    override suspend fun getHeight(filters: TireFilters): List<String> {
        val facet = getFacets(height, filters)
        val heights = facet?.hauteur ?: emptyList()
        return heights.sortedByDescending { facet -> facet.count }.map { facet -> facet.value }
    }

    override suspend fun getDiameter(filters: TireFilters): List<String> {
        val facet = getFacets(diameter, filters)
        val diameters = facet?.diametre ?: emptyList()
        return diameters.sortedByDescending { facet -> facet.count }.map { facet -> facet.value }
    }

    override suspend fun getLoad(filters: TireFilters): List<String> {
        val facet = getFacets(load, filters)
        val loads = facet?.charge ?: emptyList()
        return loads.sortedByDescending { facet -> facet.count }.map { facet -> facet.value }
    }

    override suspend fun getSpeed(filters: TireFilters): List<String> {
        val facet = getFacets(speed, filters)
        val speeds = facet?.vitesse ?: emptyList()
        return speeds.sortedByDescending { facet -> facet.count }.map { facet -> facet.value }
    }

    override suspend fun getManufacturers(filters: TireFilters): List<String> {
        // getFacets maps no TireFilters entry onto this attribute, so manufacturers are only
        // narrowed by country and the other filters.
        val facet = getFacets("equipementier", filters)
        val manufacturer = facet?.equipementier ?: emptyList()
        return manufacturer.sortedByDescending { facet -> facet.count }.map { facet -> facet.value }
    }

    private suspend fun getFacets(facetName: String, filters: TireFilters, filterOnFavoriteWidth: Boolean = false): AlgoliaTireFacet? {
        val query = Query()
        val attribute = Attribute(facetName)

        // The country filter is always present, so even an empty TireFilters still restricts
        // results to the user's country.
        val algoliaOperations: MutableList<AlgoliaFilter> = arrayListOf(
            AlgoliaFilter.Operation.MatchString("countries", culture.country.isoCode)
        )

        // The flag is ignored for every facet except width.
        if (filterOnFavoriteWidth && facetName == width) {
            algoliaOperations += AlgoliaFilter.Operation.Bool("largeur_favorite", true)
        }

        filters.forEach { filter, value ->
            value ?: return@forEach

            // A filter on the same attribute as the requested facet also applies, so a selected
            // width reduces the width facet to that single value.
            val newAlgoliaFilter = when (filter) {
                TireFilters.Filter.WIDTH -> AlgoliaFilter.Operation.MatchString(width, value.string)
                TireFilters.Filter.HEIGHT -> AlgoliaFilter.Operation.MatchString(height, value.string)
                TireFilters.Filter.DIAMETER -> AlgoliaFilter.Operation.MatchString(diameter, value.string)
                TireFilters.Filter.SEASON -> AlgoliaFilter.Operation.MatchString(season, value.string)
                TireFilters.Filter.LOAD -> AlgoliaFilter.Operation.MatchString(load, value.string)
                TireFilters.Filter.SPEED -> AlgoliaFilter.Operation.MatchString(speed, value.string)
            }

            algoliaOperations += newAlgoliaFilter
        }

        query.filters = AlgoliaFilter.Group.And(algoliaOperations).syntax
        query.facets = setOf(attribute)
        // Zero hits per page because only facet counts are needed, not records.
        query.hitsPerPage = 0
        query.analytics = prefManager.isStatisticsCategoryEnabled

        try {
            // Missing facets yield null, which every caller turns into an empty list.
            return index.search(query).facetsOrNull?.let { AlgoliaTireFacet(it) }
        } catch (throwable: Throwable) {
            // Any failure from the search is rethrown as Error.DefaultError carrying the original
            // throwable's text.
            throw Error.DefaultError("Algolia returned an error : $throwable")
        }
    }
}
