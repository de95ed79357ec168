/*
 * Runs product and facet searches against Algolia indexes chosen by the user's culture, turning
 * ProductFilters and an optional vehicle into one AND-combined filter expression. getProductPage
 * and getProductFilters wrap performCall's asynchronous callback in an RxJava Single, and
 * performCall builds the Query and picks the index through getAlgoliaContext. Each product Page
 * carries a Single for the following page, which is only created, not subscribed, so more pages
 * are fetched only when a caller subscribes to it. Facet responses are mapped back into filters by
 * getFilterIdForFacet, the inverse of getFacetForFilterId, and both rely on the two aac prefixes.
 */
package com.eltatia.remote

import com.algolia.search.saas.AlgoliaException
import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Query
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.eltatia.remote.model.AlgoliaProduct
import com.eltatia.remote.model.AlgoliaResult
import com.eltatia.shared.error.Error
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.Page
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.StaticProduct
import com.eltatia.shared.model.vehicle.Vehicle
import fr.melteren.toolkit.utils.RxUtils
import io.reactivex.Single
import org.json.JSONObject
import javax.inject.Inject

class RemoteProductProvider @Inject constructor(
    private val prefManager: IPrefManager
) : IRemoteProductProvider {
    /**
     * "aac_top_" also starts with "aac_", so any code testing these prefixes must check this one
     * first.
     */
    private val PREFIX_AAC_TOP = "aac_top_"
    private val PREFIX_AAC = "aac_"

    /**
     * Read from prefManager on every access, so the index getters below and the product mapping
     * pick up a culture change on the next call.
     */
    internal val culture: Culture
        get() = this.prefManager.culture

    private val monoIndex get() = AlgoliaIndexFactory.getMonoIndex(culture)
    private val tireIndex get() = AlgoliaIndexFactory.getTireIndex(culture)
    private val chainIndex get() = AlgoliaIndexFactory.getChainIndex(culture)

    override fun getStaticProducts(
        productFilters: ProductFilters,
        vehicle: Vehicle?,
        itemsPerPage: Int?
    ): Single<Page<StaticProduct>> {
        // Always starts at page 0; a null itemsPerPage ends up as 1000 hits per page in
        // performCall.
        return this.getProductPage(0, itemsPerPage, productFilters, vehicle)
    }

    override fun getStaticProduct(
        productFilters: ProductFilters,
        vehicle: Vehicle?
    ): Single<RxUtils.Optional<StaticProduct>> {
        // With one hit per page the list holds at most one item, so singleOrNull yields it, or an
        // empty Optional when nothing matched.
        return getStaticProducts(productFilters, vehicle, 1)
            .map { RxUtils.Optional(it.items.singleOrNull()) }
    }

    internal fun getProductPage(
        page: Int,
        itemsPerPage: Int?,
        productFilters: ProductFilters,
        vehicle: Vehicle?
    ): Single<Page<StaticProduct>> = Single.create { e ->
        performCall(
            filters = productFilters,
            vehicle = vehicle,
            call = ListingCall.Products(page),
            itemsPerPage = itemsPerPage
        ) { json, exception ->
            if (exception != null) {
                e.onError(
                    Error.DefaultError(
                        "Algolia returned an error : $exception"
                    )
                )
            } else {
                val mapper = ObjectMapper()
                // Deserialises the raw response into an AlgoliaResult, with hits typed as
                // AlgoliaProduct.
                val result = mapper.readValue(json?.toString() ?: "", object : TypeReference<AlgoliaResult<AlgoliaProduct, Any>>() {})

                // Algolia pages are zero-based: with nbPages = 3, page 1 gives 1 < 2 and gets a
                // Single for page 2, while page 2 gives 2 < 2 and ends the chain with null. The
                // recursive call only builds a new Single.create, so no request is sent until
                // someone subscribes to it.
                val nextSingle = if (result.page < result.nbPages - 1) {
                    getProductPage(
                        page = page + 1,
                        itemsPerPage = itemsPerPage,
                        productFilters = productFilters,
                        vehicle = vehicle
                    )
                } else {
                    null
                }

                e.onSuccess(
                    Page(
                        items = result.hits.map { it.toProduct(culture) },
                        totalCount = result.nbHits,
                        nextSingle = nextSingle,
                        currentPage = page
                    )
                )
            }
        }
    }

    override fun getProductFilters(
        productFilters: ProductFilters,
        vehicle: Vehicle?
    ): Single<Pair<List<ProductFilters.Filter>, Int>> {
        // itemsPerPage is 0 because only the facet counts and nbHits are read from this response,
        // not the hits.
        return Single.create { e ->
            performCall(
                filters = productFilters,
                vehicle = vehicle,
                call = ListingCall.Filters(),
                itemsPerPage = 0
            ) { json, exception ->
                if (exception != null) {
                    e.onError(Error.DefaultError("Algolia returned an error : $exception"))
                } else {
                    e.onSuccess(parseFilterValues(json))
                }
            }
        }
    }

    @Suppress("LongMethod")
    internal fun performCall(
        filters: ProductFilters,
        vehicle: Vehicle?,
        call: ListingCall,
        itemsPerPage: Int?,
        completionHandler: ((JSONObject?, AlgoliaException?) -> Unit)? = null
    ) {
        // Resolved first because it decides both whether the vehicle filter applies and which
        // index is searched.
        val algoliaContext = getAlgoliaContext(filters)

        val algoliaSearchQuery = Query(filters.query)
        val filterList = mutableListOf<AlgoliaFilter>()

        // The country filter is added on every call, so results are always limited to the current
        // culture's country.
        filterList += AlgoliaFilter.Operation.MatchString("countries", culture.country.isoCode)

        // Vehicle compatibility only applies to the mono index
        if (vehicle != null) {
            if (algoliaContext == AlgoliaContext.MONO) {
                filterList += AlgoliaFilter.forVehicle(vehicle)
            }
        }

        filters.isDestocking?.let {
            filterList += AlgoliaFilter.Operation.Bool("destocking", it)
        }

        filters.isActive?.let {
            filterList += AlgoliaFilter.Operation.Bool("active", it)
        }

        // A product matches if its articleID equals any one of the requested IDs.
        if (filters.articleIds.isNotEmpty()) {
            filterList += AlgoliaFilter.Group.Or(
                filters.articleIds.map {
                    AlgoliaFilter.Operation.MatchString("articleID", it)
                }
            )
        }

        // A null itemsPerPage falls back to 1000 hits per page.
        algoliaSearchQuery.setHitsPerPage(itemsPerPage ?: 1000)
        // Search analytics are sent only when the user's statistics preference is enabled.
        algoliaSearchQuery.setAnalytics(this.prefManager.isStatisticsCategoryEnabled)

        when (call) {
            is ListingCall.Products -> {
                // Product listings fetch only these attributes and the requested page; the Filters
                // call sets neither, so it keeps the default attributes and page.
                algoliaSearchQuery.setAttributesToRetrieve(
                    "artNr",
                    "articleID",
                    "libelle",
                    "genericID",
                    "manufacturerID",
                    "equipementier",
                    "equipementier_image",
                    "images",
                    "equivalence",
                    "caracav",
                    "carac_rating",
                    "url_fa",
                    "url_pi",
                    "rate_value",
                    "rate_qty",
                    "adherence",
                    "bruit",
                    "consommation",
                    "returnableAmount"
                )
                algoliaSearchQuery.setPage(call.page)
            }
            is ListingCall.Filters -> {
                // "*" asks Algolia for the counts of every facet.
                algoliaSearchQuery.setFacets("*")
            }
        }

        // Each filter id with values becomes an OR group over those values, and every group is
        // then ANDed with the other conditions at setFilters. So two categories plus a destocking
        // flag match either category and the flag. Ids with an empty value list add no condition.
        filters.getFilters()
            .forEach { (id, values) ->
                if (values.isNotEmpty()) {
                    filterList += AlgoliaFilter.Group.Or(
                        values.map { AlgoliaFilter.Operation.MatchString(getFacetForFilterId(id), it) }
                    )
                }
            }

        algoliaSearchQuery.setFilters(AlgoliaFilter.Group.And(filterList).syntax)
        // Caps each facet at 1000 distinct values in the response.
        algoliaSearchQuery.setMaxValuesPerFacet(1000)

        val index = when (algoliaContext) {
            AlgoliaContext.MONO -> monoIndex
            AlgoliaContext.TIRE -> tireIndex
            AlgoliaContext.CHAIN -> chainIndex
        }

        // With no handler the search still runs but its result is ignored; otherwise the Kotlin
        // lambda is adapted to Algolia's CompletionHandler.
        index.searchAsync(
            algoliaSearchQuery,
            if (completionHandler == null) {
                null
            } else {
                CompletionHandler { content, error -> completionHandler(content, error) }
            }
        )
    }

    /**
     * Returns TIRE or CHAIN only when no category or family is set and every generic value is the
     * same single code. For example, generic ["900110"] gives TIRE, ["900110", "90078"] falls
     * through to MONO, and any category value gives MONO.
     */
    private fun getAlgoliaContext(productFilters: ProductFilters): AlgoliaContext {
        // A missing filter counts as empty, so it does not block the TIRE or CHAIN cases.
        val categoryFilter = productFilters.get(ProductFilters.Filter.Id.CatFamGen.Category()) ?: emptyList()
        val familyFilter = productFilters.get(ProductFilters.Filter.Id.CatFamGen.Family()) ?: emptyList()
        val genericFilter = productFilters.get(ProductFilters.Filter.Id.CatFamGen.Generic()) ?: emptyList()

        if (categoryFilter.isEmpty() && familyFilter.isEmpty() && genericFilter.isNotEmpty()) {
            if (genericFilter.all { it == "900110" }) {
                return AlgoliaContext.TIRE
            }
            if (genericFilter.all { it == "90078" }) {
                return AlgoliaContext.CHAIN
            }
        }
        return AlgoliaContext.MONO
    }

    internal fun parseFilterValues(json: JSONObject?): Pair<List<ProductFilters.Filter>, Int> {
        // A null response gives 0 hits and an empty filter list.
        val nbHits = json?.getInt("nbHits") ?: 0

        val filters = mutableListOf<ProductFilters.Filter>()
        json?.optJSONObject("facets")?.let { facets ->
            val keys = facets.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Facets that map to no filter id are skipped.
                getFilterIdForFacet(key)?.let { filterId ->
                    val values = mutableListOf<ProductFilters.Filter.Value>()
                    facets.optJSONObject(key)?.let { valuesArray ->
                        valuesArray.keys()?.let { keys ->
                            while (keys.hasNext()) {
                                val valueKey = keys.next()
                                val count = valuesArray.optInt(valueKey, 0)
                                // Top-level AAC values are encoded as "id|name"
                                values += if (filterId is ProductFilters.Filter.Id.AACTop) {
                                    // Only the first two parts of the split are used. "12|Foo"
                                    // keeps "12|Foo" as the value key, passes "12" as the id and
                                    // sets the name to "Foo".
                                    val (id, value) = valueKey.split("|")
                                    ProductFilters.Filter.Value(valueKey, count, id)
                                        .apply { name = value }
                                } else {
                                    ProductFilters.Filter.Value(valueKey, count)
                                }
                            }
                        }
                    }
                    // Facets with no values are left out of the result.
                    if (values.isNotEmpty()) {
                        filters += ProductFilters.Filter(filterId, values)
                    }
                }
            }
        }

        return Pair(filters, nbHits)
    }

    /**
     * Maps a filter id to its Algolia facet attribute; for example, AACTop with id "5" becomes
     * "aac_top_5", which getFilterIdForFacet turns back into the same id.
     */
    private fun getFacetForFilterId(id: ProductFilters.Filter.Id): String = when (id) {
        is ProductFilters.Filter.Id.CatFamGen.Category -> "categoryID"
        is ProductFilters.Filter.Id.CatFamGen.Family -> "familyID"
        is ProductFilters.Filter.Id.CatFamGen.Generic -> "genericID"
        is ProductFilters.Filter.Id.AACTop -> PREFIX_AAC_TOP + id.id
        is ProductFilters.Filter.Id.AAC -> PREFIX_AAC + id.id
        is ProductFilters.Filter.Id.Other -> ProductFilters.OtherKeys.getAlgoliaKey(id.key)
    }

    /**
     * The AAC_TOP branch must come before AAC, or "aac_top_5" would be read as AAC("top_5"). Keys
     * unknown to OtherKeys return null.
     */
    private fun getFilterIdForFacet(facet: String): ProductFilters.Filter.Id? = when {
        facet.startsWith(PREFIX_AAC_TOP) -> ProductFilters.Filter.Id.AACTop(facet.removePrefix(PREFIX_AAC_TOP))
        facet.startsWith(PREFIX_AAC) -> ProductFilters.Filter.Id.AAC(facet.removePrefix(PREFIX_AAC))
        facet == "categoryID" -> ProductFilters.Filter.Id.CatFamGen.Category()
        facet == "familyID" -> ProductFilters.Filter.Id.CatFamGen.Family()
        facet == "genericID" -> ProductFilters.Filter.Id.CatFamGen.Generic()
        else -> ProductFilters.OtherKeys.getKey(facet)?.let {
            ProductFilters.Filter.Id.Other(it)
        }
    }

    /**
     * Selects which culture-specific index performCall searches.
     */
    enum class AlgoliaContext { MONO, TIRE, CHAIN }

    /**
     * Tells performCall whether to request a page of products or the facet counts.
     */
    sealed class ListingCall {
        class Products(val page: Int) : ListingCall()
        class Filters : ListingCall()
    }
}
