/*
 * Runs product lookups against Algolia indexes and turns the JSON replies into RxJava Singles of
 * app models. Each public method builds a Query and a filter string from AlgoliaFilter groups and
 * operations, then calls searchAsync. In the callback it either emits an error or parses the reply
 * with Jackson. The culture from the preference manager picks the mono index and the country
 * filter on each call. The three ProductSearch methods share queryFacetsAndAttributes and
 * parseResult, and differ only in their filter and the ProductSearch subtype they emit; the EAN
 * and article-id lookups parse hits themselves.
 */
package com.eltatia.remote

import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.eltatia.remote.AlgoliaFilter.Group
import com.eltatia.remote.AlgoliaFilter.Operation
import com.eltatia.remote.model.AlgoliaProduct
import com.eltatia.remote.model.AlgoliaProductEans
import com.eltatia.remote.model.AlgoliaProductSearch
import com.eltatia.remote.model.AlgoliaResult
import com.eltatia.remote.model.facet.AlgoliaProductFacet
import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.product.ProductSearch
import com.eltatia.shared.model.product.StaticProduct
import com.eltatia.shared.model.vehicle.Vehicle
import io.reactivex.Single
import javax.inject.Inject
import org.json.JSONObject

class RemoteSearchProductProvider @Inject constructor(
        private val prefManager: IPrefManager) : IRemoteSearchProductProvider {

    /**
     * A getter, so every access re-reads the preference, and each query uses the culture current
     * at that moment.
     */
    private val culture get() = prefManager.culture
    /**
     * Also a getter: the factory is asked for the index of the current culture on every access.
     */
    private val monoIndex: Index get() = AlgoliaIndexFactory.getMonoIndex(culture)
    private val barcodeIndex: Index get() = AlgoliaIndexFactory.getBarcodeIndex()

    /**
     * Free-text search that emits ProductSearch.Regular; with a vehicle the filter is And(vehicle
     * filter, countries = iso code, active = true), and without one only the country and active
     * conditions remain.
     */
    override fun searchProducts(query: String, vehicle: Vehicle?) = Single.create<ProductSearch> { obs ->
        val query = Query(query).apply {
            // Matching is limited to these attributes, so the text is not compared against any
            // other field of a record.
            setRestrictSearchableAttributes("artNr", "libelle", "equipementier", "categories.lvl0", "categories.lvl1", "categories.lvl2", "clean_ref", "code_court", "marque", "serie")
            // Search analytics follow the user's statistics preference, read anew for each query.
            setAnalytics(prefManager.isStatisticsCategoryEnabled)
        }
        val filters = arrayListOf<AlgoliaFilter>().apply {
            vehicle?.let { add(AlgoliaFilter.forVehicle(it)) }
            add(Operation.MatchString("countries", culture.country.isoCode))
            add(Operation.Bool("active", true))
        }
        // syntax renders the nested group as the Algolia filter string that is sent with the
        // query.
        query.setFilters(Group.And(filters).syntax)
        // Up to 150 hits are fetched, but parseResult keeps only five as products; manufacturers
        // and categories come from all fetched hits.
        queryFacetsAndAttributes(query, 150)
        monoIndex.searchAsync(query) { jsonObject, err ->
            when {
                // An error wins even if a JSON body also arrived, and onSuccess is then never
                // called.
                err != null -> obs.onError(Error.DefaultError("Algolia returned an error : $err"))
                else -> {
                    // A null result means Jackson failed; the exception has already been logged
                    // inside parseResult.
                    val result = parseResult(jsonObject)
                    if (result != null) {
                        val model = result.products.map { it.toProduct(culture) }
                        val totalProductCount = result.totalProductCount
                        val manufacturers = result.manufacturers
                        // Category hits are reduced to name and id pairs for the search model.
                        val categories = result.catFamGens.map { g -> ProductSearch.Generic(g.name, g.id) }
                        obs.onSuccess(ProductSearch.Regular(model, totalProductCount, manufacturers, categories))
                    } else {
                        Logger.error("RemoteSearchProductProvider", "Couldn't parse ”searchProduct” result \n$jsonObject")
                        obs.onError(Error.DefaultError("Couldn't parse searchProduct result"))
                    }
                }
            }
        }
    }

    /**
     * IDs are OR-ed inside the country and active conditions, for example ["A","B"] gives
     * countries AND (articleID A OR articleID B) AND active; the ids are passed on in the emitted
     * Oem model.
     */
    override fun searchProductsWithIds(ids: List<String>) = Single.create<ProductSearch> { obs ->
        val query = Query().apply {
            setAnalytics(prefManager.isStatisticsCategoryEnabled)
            setFilters(Group.And(
                    Operation.MatchString("countries", culture.country.isoCode),
                    Group.Or(ids.map { Operation.MatchString("articleID", it) }),
                    Operation.Bool("active", true)
            ).syntax)
        }
        queryFacetsAndAttributes(query, 150)
        monoIndex.searchAsync(query) { jsonObject, err ->
            when {
                err != null -> obs.onError(Error.DefaultError("Algolia returned an error : $err"))
                else -> {
                    val result = parseResult(jsonObject)
                    if (result != null) {
                        val model = result.products.map { it.toProduct(culture) }
                        val totalProductCount = result.totalProductCount
                        val manufacturers = result.manufacturers
                        val categories = result.catFamGens.map { g -> ProductSearch.Generic(g.name, g.id) }
                        obs.onSuccess(ProductSearch.Oem(model, totalProductCount, manufacturers, categories, ids))
                    } else {
                        Logger.error("RemoteSearchProductProvider", "Couldn't parse ”searchProductWithRefs” result \n$jsonObject")
                        obs.onError(Error.DefaultError("Couldn't parse searchProductWithRefs result"))
                    }
                }
            }
        }
    }

    /**
     * Matches the reference exactly against either artNr or clean_ref; unlike the other product
     * searches, this filter has no active condition.
     */
    override fun searchProductsWithRef(ref: String) = Single.create<ProductSearch> { obs ->
        val query = Query().apply {
            setAnalytics(prefManager.isStatisticsCategoryEnabled)
            setFilters(Group.And(
                    Operation.MatchString("countries", culture.country.isoCode),
                    Group.Or(Operation.MatchString("artNr", ref), Operation.MatchString("clean_ref", ref))
            ).syntax)
        }
        // One hit per page gives at most one product, while totalProductCount still reports every
        // match.
        queryFacetsAndAttributes(query, 1)
        monoIndex.searchAsync(query) { jsonObject, err ->
            when {
                err != null -> obs.onError(Error.DefaultError("Algolia returned an error : $err"))
                else -> {
                    val result = parseResult(jsonObject)
                    if (result != null) {
                        val model = result.products.map { it.toProduct(culture) }
                        val totalProductCount = result.totalProductCount
                        val manufacturers = result.manufacturers
                        val categories = result.catFamGens.map { g -> ProductSearch.Generic(g.name, g.id) }
                        obs.onSuccess(ProductSearch.Ref(model, totalProductCount, manufacturers, categories))
                    } else {
                        Logger.error("RemoteSearchProductProvider", "Couldn't parse ”searchProductWithArtNr” result \n$jsonObject")
                        obs.onError(Error.DefaultError("Couldn't parse searchProductWithArtNr result"))
                    }
                }
            }
        }
    }

    /**
     * Searches the barcode index, which takes no culture, and the filter has no country condition;
     * it emits only an article id, not a product.
     */
    override fun searchArticleIdWithEan(ean: String) = Single.create<String> { obs ->
        val query = Query().apply {
            setAnalytics(prefManager.isStatisticsCategoryEnabled)
            setFilters(Operation.MatchString("ean", ean).syntax)
        }
        barcodeIndex.searchAsync(query) { jsonObject, err ->
            when {
                err != null -> obs.onError(Error.DefaultError("Algolia returned an error : $err"))
                else -> {
                    // A null reply becomes an empty string, which Jackson cannot map, so it ends
                    // in the catch below as a parse error.
                    val jsonString = jsonObject?.toString() ?: ""
                    val mapper = ObjectMapper()
                    val result: AlgoliaResult<AlgoliaProductEans, Any> = try {
                        mapper.readValue(jsonString, object: TypeReference<AlgoliaResult<AlgoliaProductEans, Any>>() {})
                    } catch (e: Exception) {
                        obs.onError(Error.DefaultError("Couldn't parse searchArticleIdWithEan result : $e"))
                        // Leaves the callback so that onSuccess is not reached after onError has
                        // been signalled.
                        return@searchAsync
                    }
                    val articleIds = result.hits.map { it.reference }
                    // With several matching hits only the first reference is used; with none the
                    // Single fails with NotFoundError.
                    val first = articleIds.firstOrNull()
                    if (first != null) {
                        obs.onSuccess(first)
                    } else {
                        obs.onError(Error.NotFoundError("No product found for ean $ean"))
                    }
                }
            }
        }
    }

    /**
     * The id is tried against articleID, artNr and clean_ref; queryFacetsAndAttributes is not
     * called here, so the query keeps its default page size and attributes.
     */
    override fun searchProductsWithArticleId(articleId: String) = Single.create<List<StaticProduct>> { obs ->
        val query = Query().apply {
            setAnalytics(prefManager.isStatisticsCategoryEnabled)
            setFilters(Group.And(
                    Operation.MatchString("countries", culture.country.isoCode),
                    Group.Or(
                            Operation.MatchString("articleID", articleId),
                            Operation.MatchString("artNr", articleId),
                            Operation.MatchString("clean_ref", articleId)
                            )
            ).syntax)
        }
        monoIndex.searchAsync(query) { jsonObject, err ->
            when {
                err != null -> obs.onError(Error.DefaultError("Algolia returned an error : $err"))
                else -> {
                    val jsonString = jsonObject?.toString() ?: ""
                    val mapper = ObjectMapper()
                    val result: AlgoliaResult<AlgoliaProduct, Any> = try {
                        mapper.readValue(jsonString,
                                object : TypeReference<AlgoliaResult<AlgoliaProduct, Any>>() {})
                    } catch (e: Exception) {
                        obs.onError(Error.DefaultError("Couldn't parse searchProductsWithArticleId result : $e"))
                        return@searchAsync
                    }
                    // Every returned hit is mapped, with no five-item cut as in parseResult; an
                    // empty hit list gives an empty list, not an error.
                    obs.onSuccess(result.hits.map { it.toProduct(culture) })
                }
            }
        }
    }

    /**
     * Must run before searchAsync, since it changes the query that is sent: it sets three facets,
     * limits the attributes returned to those listed, and fixes the page size.
     */
    private fun queryFacetsAndAttributes(query: Query, hitsPerPage: Int) {
        query.setFacets("libelle", "equipementier", "categories.lvl2")
        query.setAttributesToRetrieve("images", "manufacturerID", "equipementier", "equipementier_image", "artNr", "libelle", "url_fa", "url_pi", "categories.lvl2", "facets", "articleID", "genericID")
        query.setHitsPerPage(hitsPerPage)
    }

    // Keeps only the first five hits as products; manufacturers and categories are taken from all hits.
    private fun parseResult(jsonObject: JSONObject?): AlgoliaProductSearch? = try {
        // Same empty-string fallback as in the other methods: a null reply throws inside the try
        // and the function returns null.
        val jsonString = jsonObject?.toString() ?: ""
        val mapper = ObjectMapper()
        val result: AlgoliaResult<AlgoliaProduct, AlgoliaProductFacet> = mapper.readValue(jsonString,
                object : TypeReference<AlgoliaResult<AlgoliaProduct, AlgoliaProductFacet>>() {})
        val model = AlgoliaProductSearch().apply {
            // For example, 150 hits give five products, while the two lists below still draw on
            // all 150.
            products.addAll(result.hits.take(5))
            // nbHits counts every match in the index, not only the hits on this page.
            totalProductCount = result.nbHits
            // distinct drops repeated entries, so many hits from one manufacturer add only one
            // entry.
            manufacturers.addAll(result.hits.map { it.toManufacters() }.distinct())
            catFamGens.addAll(result.hits.map { it.toCategories() }.distinct())
        }
        model
    } catch (e: Exception) {
        Logger.error(e)
        null
    }
}
