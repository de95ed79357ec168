/*
 * Runs product searches against Algolia indices picked from the user's current culture.
 * Suggestions first try OEM or reference matches from the injected OEM provider and fall back to a
 * filtered full-text search. The class can also find an article ID from an EAN and find products
 * by article ID. Each query gets analytics from the statistics preference and a filter string.
 * Product queries also get the shared facets, retrieved attributes and {{ }} highlight tags from
 * queryFacetsAndAttributes. Failures in the public lookups are rethrown as DefaultError, except in
 * getProductSuggestion, which logs them and returns an empty suggestion.
 */
package com.eltatia.remote.algolia

import com.algolia.search.client.Index
import com.algolia.search.model.Attribute
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.fasterxml.jackson.core.type.TypeReference
import com.eltatia.remote.IRemoteSearchOemProvider
import com.eltatia.remote.IRemoteSearchProductProvider
import com.eltatia.remote.algolia.helper.escapedForAlgolia
import com.eltatia.remote.algolia.model.AlgoliaProduct
import com.eltatia.remote.algolia.model.AlgoliaProductEans
import com.eltatia.remote.algolia.model.AlgoliaProductSearch
import com.eltatia.remote.algolia.model.AlgoliaResult
import com.eltatia.remote.algolia.model.productSearchSuggestion.OemOrReferenceStaticProductSearchSuggestion
import com.eltatia.remote.algolia.model.productSearchSuggestion.RegularStaticProductSearchSuggestion
import com.eltatia.remote.algolia.model.productSearchSuggestion.StaticProductSearchSuggestion
import com.eltatia.remote.remoteMawsRetrofit.model.HighlightedStaticProduct
import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import javax.inject.Inject

class RemoteSearchProductProvider @Inject constructor(
        private val prefManager: IPrefManager,
        private val searchOemProvider: IRemoteSearchOemProvider,
) : IRemoteSearchProductProvider {

    /**
     * Read from prefManager on every access, so a culture change applies to the next query without
     * rebuilding the provider.
     */
    private val culture: Culture
        get() = prefManager.culture

    /**
     * Resolved again on each access so the mono index follows the current culture, while the
     * barcode index is the same for every culture.
     */
    private val monoIndex: Index get() = AlgoliaIndexFactory.getMonoIndex(culture)
    private val barcodeIndex: Index get() = AlgoliaIndexFactory.barcodeIndex


    /**
     * The caught throwable's string form is appended to this prefix in every DefaultError rethrown
     * below.
     */
    private val algoliaDefaultError = "Algolia returned an error : "

    companion object {
        private const val COUNTRIES = "countries"
    }

    override suspend fun getProductSuggestion(query: String, vehicleFilter: ProductFilters.VehicleFilter?): StaticProductSearchSuggestion {
        val escapedQuery = query.escapedForAlgolia()
        // An empty escaped query returns the empty suggestion without any index request.
        return if (escapedQuery.isEmpty())
            StaticProductSearchSuggestion.empty
        else {
            // The OEM or reference lookup is tried first, and the regular search runs only when it
            // yields no highlighted products. Any failure in either path is logged and turned into
            // an empty suggestion, so callers never see an exception from here.
            runCatching {
                getOemOrReferenceProductSuggestion(query = escapedQuery).takeIf { it.highlightedStaticProducts.isNotEmpty() }
                    ?: getRegularProductSuggestion(query = escapedQuery, vehicleFilter = vehicleFilter)
            }.getOrElse { StaticProductSearchSuggestion.empty.also { _ -> Logger.error(it) } }
        }
    }

    private suspend fun getOemOrReferenceProductSuggestion(query: String): StaticProductSearchSuggestion {
        // An empty OEM result sends getProductSuggestion to the regular search path.
        val searchResultOems = searchOemProvider.getProducts(query)

        return if (searchResultOems.isEmpty()) {
            StaticProductSearchSuggestion.empty
        } else {
            // productIds keeps every OEM article ID, even when the mono index returns fewer
            // products for them.
            val articleIds = searchResultOems.map { it.id }
            val productSearch = getProductsByArticleIds(articleIds)

            // Products found by reference highlight their reference, the others highlight the query
            val highlightedProducts = productSearch.products.mapNotNull { it.toHighlightedStaticProduct(culture) }.map {
                val productIdsFoundByReference = searchResultOems.filter { it.hasBeenFoundByReference }.map { it.id }
                if (productIdsFoundByReference.contains(it.staticProduct.id))
                    // The braces match highlightPreTag and highlightPostTag, so a reference
                    // "ABC12" becomes "{{ABC12}}" and renders like an Algolia highlight. Otherwise
                    // a query "oc90" becomes "{{OC90}}" in highlightedOem.
                    it.copy(highlightedReference = "{{${it.staticProduct.reference}}}")
                else
                    it.copy(highlightedOem = "{{${query.uppercase()}}}")
            }

            OemOrReferenceStaticProductSearchSuggestion(
                    highlightedStaticProducts = highlightedProducts,
                    totalProductCount = productSearch.totalProductCount,
                    generics = productSearch.catFamGens,
                    productIds = articleIds
            )
        }
    }

    private suspend fun getRegularProductSuggestion(
            query: String,
            vehicleFilter: ProductFilters.VehicleFilter?
    ): StaticProductSearchSuggestion {
        val monoQuery = Query(query.escapedForAlgolia())

        // filterNotNull removes a null entry from forVehicle, so the And group holds only real
        // conditions: vehicle if any, country and active.
        val filters = listOf(AlgoliaFilter.forVehicle(vehicleFilter, RemoteProductProvider.AlgoliaContext.MONO),
                             AlgoliaFilter.Operation.MatchString(COUNTRIES, culture.country.isoCode),
                             AlgoliaFilter.Operation.Bool("active", true)
        ).filterNotNull()
        monoQuery.filters = AlgoliaFilter.Group.And(filters).syntax

        monoQuery.analytics = prefManager.isStatisticsCategoryEnabled

        // Up to 150 hits are requested so generics come from a wide sample, although parseResult
        // keeps only five products.
        queryFacetsAndAttributes(monoQuery, 150)
        // A parse failure is rethrown below as a DefaultError that wraps the message.
        return runCatching { monoIndex.search(monoQuery) }.mapCatching {
            parseResult(it)?.let {
                RegularStaticProductSearchSuggestion(
                        highlightedStaticProducts = it.products.mapNotNull { it.toHighlightedStaticProduct(culture) },
                        totalProductsCount = it.totalProductCount,
                        generics = it.catFamGens
                )
            }
                    ?: throw Error.DefaultError("RemoteSearchProductProvider Couldn't parse ”searchProduct” result").also { Logger.error(it) }
        }.getOrElse {
            // A parse failure arrives here as well, so its message ends up nested inside the
            // prefixed text.
            throw Error.DefaultError(algoliaDefaultError + it)
        }
    }

    private suspend fun getProductsByArticleIds(productIds: List<Product.Id>): AlgoliaProductSearch {
        val monoQuery = Query()
        monoQuery.analytics = prefManager.isStatisticsCategoryEnabled

        // For IDs [A, B] the filter reads country AND (articleID A OR articleID B) AND active.
        val articleIdMatches = productIds.map { AlgoliaFilter.Operation.MatchString("articleID", it.string) }

        monoQuery.filters = AlgoliaFilter.Group.And(AlgoliaFilter.Operation.MatchString(COUNTRIES, culture.country.isoCode),
                                                    AlgoliaFilter.Group.Or(articleIdMatches),
                                                    AlgoliaFilter.Operation.Bool("active", true)
        ).syntax

        // A page of 1000 lets a long OEM ID list be matched in one request.
        queryFacetsAndAttributes(monoQuery, 1000)

        return runCatching {

            monoIndex.search(monoQuery).let {

                parseResult(it) ?: throw (Error.DefaultError("RemoteSearchProductProvider Couldn't parse ”searchProductWithRefs” result")
                                                  .also { error -> Logger.error(error) })
            }
        }.getOrElse {
            throw Error.DefaultError(algoliaDefaultError + it)
        }
    }

    override suspend fun searchArticleIdWithEan(ean: String): String {
        val query = Query()

        query.analytics = prefManager.isStatisticsCategoryEnabled
        query.filters = AlgoliaFilter.Operation.MatchString("ean", ean.escapedForAlgolia()).syntax

        return runCatching {
            barcodeIndex.search(query).let { search ->
                val result = AlgoliaResult.fromResponseSearch(object : TypeReference<AlgoliaProductEans>() {}, search)
                // Only the first hit's reference is returned, so the order of hits decides the
                // result when several products share an EAN.
                val items = result.hits.map { it.reference }
                items.firstOrNull() ?: throw Error.NotFoundError("No product found for ean $ean")
            }
        }.getOrElse {
            throw Error.DefaultError(algoliaDefaultError + it)
        }
    }

    override suspend fun searchProductsWithArticleId(articleId: String): List<HighlightedStaticProduct> {
        val query = Query()

        query.analytics = prefManager.isStatisticsCategoryEnabled
        // The article ID may match articleID, artNr or clean_ref, and the country must match as
        // well.
        query.filters = AlgoliaFilter.Group.And(AlgoliaFilter.Operation.MatchString(COUNTRIES, culture.country.isoCode),
                                                AlgoliaFilter.Group.Or(AlgoliaFilter.Operation.MatchString("articleID", articleId),
                                                                       AlgoliaFilter.Operation.MatchString("artNr", articleId),
                                                                       AlgoliaFilter.Operation.MatchString("clean_ref", articleId))).syntax

        // One hit per page means at most one product comes back.
        queryFacetsAndAttributes(query, 1)

        return runCatching {
            monoIndex.search(query).let { search ->
                val result = AlgoliaResult.fromResponseSearch(object : TypeReference<AlgoliaProduct>() {}, search)
                result.hits.mapNotNull { it.toHighlightedStaticProduct(culture) }
            }
        }.getOrElse {
            throw Error.DefaultError(algoliaDefaultError + it)
        }
    }

    /**
     * Changes the given query in place, so it must be called before the search that uses it. Every
     * product search shares these facets, the retrieved fields and the {{ }} tags that the
     * highlighted text relies on.
     */
    private fun queryFacetsAndAttributes(query: Query, hitsPerPage: Int) {
        query.facets = setOf("libelle", "equipementier", "categories.lvl2").map { Attribute(it) }.toSet()
        query.attributesToRetrieve =
                listOf("images",
                       "manufacturerID",
                       "genericLabel",
                       "equipementier",
                       "equipementier_image",
                       "artNr",
                       "libelle",
                       "url_fa",
                       "url_pi",
                       "facets",
                       "articleID",
                       "genericID").map { Attribute(it) }
        query.attributesToHighlight =
                listOf("libelle", "equipementier", "artNr", "genericLabel").map { Attribute(it) }
        query.highlightPreTag = "{{"
        query.highlightPostTag = "}}"
        query.hitsPerPage = hitsPerPage
    }

    private fun parseResult(responseSearch: ResponseSearch): AlgoliaProductSearch? {
        return runCatching {
            // Any parse exception is logged and becomes null, and callers turn null into a
            // DefaultError.
            AlgoliaResult.fromResponseSearch(object : TypeReference<AlgoliaProduct>() {}, responseSearch).let { algoliaResult ->

                AlgoliaProductSearch().also {
                    // With 40 hits, products keeps the first 5, totalProductCount takes nbHits
                    // (the full match count, not 40) and catFamGens is built from all 40 hits with
                    // duplicates removed.
                    it.products.addAll(algoliaResult.hits.take(5))
                    it.totalProductCount = algoliaResult.nbHits
                    it.catFamGens.addAll(algoliaResult.hits.mapNotNull { it.toHighlightedCategories() }.distinct())
                }
            }
        }.onFailure { Logger.error(it) }.getOrElse { null }
    }
}
