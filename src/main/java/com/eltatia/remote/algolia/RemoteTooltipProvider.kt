/*
 * Fetches spec tooltips from an Algolia index and memoizes each result per id, including ids with
 * no tooltip. getProductTooltips sends only uncached ids to performQuery. For each id it picks a
 * tooltip matching both generic and spec id, or else one with generic id 0. It caches the result
 * or null, then returns cached tooltips in request order. Labels use the current culture's
 * language, while the cache key is the id alone.
 */
package com.eltatia.remote.algolia

import com.fasterxml.jackson.core.type.TypeReference
import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Query
import com.eltatia.remote.IRemoteTooltipProvider
import com.eltatia.remote.algolia.model.AlgoliaProductTooltip
import com.eltatia.remote.algolia.model.AlgoliaResult
import com.eltatia.shared.error.Error
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.product.Product.SpecTooltip
import fr.melteren.toolkit.utils.string.DynamicString.StringValue
import javax.inject.Inject

class RemoteTooltipProvider @Inject constructor(
    private val prefManager: IPrefManager
): IRemoteTooltipProvider {

    /**
     * A null value marks an id already searched with no tooltip found, so it is not queried again.
     */
    private val tooltipsCache = HashMap<SpecTooltip.Id, SpecTooltip?>()

    private val index
        get() = AlgoliaIndexFactory.tooltipsIndex


    override suspend fun getProductTooltips(ids: Set<SpecTooltip.Id>): List<SpecTooltip> {
        val languageCode = prefManager.culture.language.maCode

        // containsKey is used rather than a lookup so that ids cached as null count as present.
        val missingIds = ids.filter { !tooltipsCache.containsKey(it) }

        val tooltips = performQuery(missingIds)

        missingIds.forEach { id ->

            // Tooltips with generic id 0 serve as a fallback for any generic
            val matchingTooltip =
                tooltips.firstOrNull { it.genericId == id.genericId.int && it.caracavId == id.specId.int }
                    ?: tooltips.firstOrNull { it.genericId == 0 && it.caracavId == id.specId.int }

            val spec =
                matchingTooltip?.let {
                    SpecTooltip(
                        id,
                        StringValue(it.tooltipsMap[languageCode].orEmpty())
                    )
                }
            tooltipsCache[id] = spec
        }

        // Ids cached as null are skipped, so the result can be shorter than ids.
        return ids.mapNotNull { id -> 
          tooltipsCache[id]
        }
    }

    private suspend fun performQuery(tooltipIds: List<SpecTooltip.Id>): List<AlgoliaProductTooltip> {

      // Returning early avoids a query whose OR groups would be empty.
      if (tooltipIds.isEmpty()) return emptyList()

        val searchQuery = Query()
        val searchFilters = mutableListOf<AlgoliaFilter>()

        // Generic id 0 is always added so fallback rows are returned. For example, ids (5,7) and
        // (5,9) give id_generic 5 or 0 AND id_carac 7 or 9. The cross product can return extra
        // rows, which the matching above filters out.
        val genericIdsFilters =
            tooltipIds.map { it.genericId }
                .distinct()
                .map { AlgoliaFilter.Operation.MatchInt("id_generic", it.int) } +
                AlgoliaFilter.Operation.MatchInt("id_generic", 0)
        searchFilters.add(AlgoliaFilter.Group.Or(genericIdsFilters))

        val caracavIdsFilters =
            tooltipIds.map { it.specId }
                .distinct()
                .map { AlgoliaFilter.Operation.MatchInt("id_carac", it.int) }
        searchFilters.add(AlgoliaFilter.Group.Or(caracavIdsFilters))

        searchQuery.filters = AlgoliaFilter.Group.And(searchFilters).syntax
        searchQuery.attributesToRetrieve =
          listOf("id_carac", "id_generic", "labels").map { Attribute(it) }
        // Only the first page of up to 1000 hits is read, so ids whose rows fall beyond it are
        // cached as null.
        searchQuery.hitsPerPage = 1000
        searchQuery.page = 0
        return try {
            val response = index.search(searchQuery)
            AlgoliaResult.fromResponseSearch(object : TypeReference<AlgoliaProductTooltip>() {}, response).hits
        } catch (e: Throwable) {
            // When this throws, the caller's forEach never runs, so nothing is cached for that
            // batch.
            throw Error.DefaultError("Algolia returned an error : $e")
        }
    }
}
