/*
 * Runs product searches, counts and facet listings against Algolia. It turns ProductFilters into
 * Algolia filter syntax and maps the responses back into app models. Every public call goes
 * through performCall, which builds a query limited to the current culture's country and picks the
 * mono, tire or chain index from the catalog filters. Product pages are decoded into
 * StaticProduct, given spec tooltips through IRemoteTooltipProvider, and linked to the following
 * page by a lazily run suspend lambda. Facet responses are mapped back to filter ids by reversing
 * the facet names used when building requests. Failures reach callers as Error.DefaultError with
 * one of two message prefixes.
 */
package com.eltatia.remote.algolia

import com.algolia.search.client.Index
import com.algolia.search.model.Attribute
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Facet
import com.algolia.search.model.search.Query
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.exc.MismatchedInputException
import com.eltatia.remote.IRemoteProductProvider
import com.eltatia.remote.IRemoteTooltipProvider
import com.eltatia.remote.algolia.AlgoliaFilter.Group.Or
import com.eltatia.remote.algolia.AlgoliaFilter.Operation.Bool
import com.eltatia.remote.algolia.AlgoliaFilter.Operation.MatchString
import com.eltatia.remote.algolia.helper.escapedForAlgolia
import com.eltatia.remote.algolia.model.AlgoliaProduct
import com.eltatia.remote.algolia.model.AlgoliaResult
import com.eltatia.remote.remoteMawsRetrofit.model.StaticProduct
import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.Page
import com.eltatia.shared.model.product.Product.SpecId
import com.eltatia.shared.model.product.Product.SpecTooltip
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductFilters.Filter.Id
import com.eltatia.shared.model.product.ProductGeneric
import fr.melteren.toolkit.utils.string.DynamicString
import javax.inject.Inject

class RemoteProductProvider @Inject constructor(
    private val prefManager: IPrefManager,
    private val remoteTooltipProvider: IRemoteTooltipProvider
) : IRemoteProductProvider {

    /**
     * Prefix for any failure during the search or the response handling, followed by the
     * exception's toString.
     */
    private val algoliaDefaultError = "Algolia returned an error : "
    /**
     * Prefix used only when Jackson cannot map a hit onto AlgoliaProduct while a product page is
     * being read.
     */
    private val mapperDefaultError = "Object mapper returned an error : "
    /**
     * Attributes requested only on product listing calls; count and facet calls leave Algolia's
     * default attribute set untouched.
     */
    private val algoliaAttributesToRetrieve = arrayOf(
        "artNr",
        "articleID",
        "libelle",
        "genericID",
        "genericLabel",
        "manufacturerID",
        "equipementier",
        "equipementier_image",
        "images",
        "image_caption",
        "equivalence",
        "caraca",
        "caracv",
        "carac_rating",
        "url_fa",
        "url_pi",
        "rate_value",
        "rate_qty",
        "adherence",
        "bruit",
        "consommation",
        "360_amount",
        "360_data_folder",
        "360_filename",
        "medias",
        "stripes",
        "description",
        "medias"
    )

    /**
     * Selects the kind of non-count query: Products sets the page number and the retrieved
     * attributes, while Filters asks for every facet.
     */
    sealed class ListingCall {
        object Filters : ListingCall()
        class Products(val page: Int) : ListingCall()
    }

    override suspend fun getStaticProducts(productFilters: ProductFilters, itemsPerPage: Int?): Page<StaticProduct> {
        return getProductPage(productFilters = productFilters, itemsPerPage = itemsPerPage)
    }

    /**
     * Runs the query with isCountOnly, so hitsPerPage stays 0 and only nbHits from the decoded
     * result is used.
     */
    override suspend fun countStaticProducts(productFilters: ProductFilters): Int {
        try {
            return performCall(productFilters = productFilters, isCountOnly = true).run {
                AlgoliaResult.fromResponseSearch(
                    typeReference = object : TypeReference<AlgoliaProduct>() {},
                    responseSearch = this
                ).nbHits
            }
        } catch (e: Throwable) {
            throw Error.DefaultError(algoliaDefaultError + e.toString())
        }
    }

    override suspend fun getStaticProduct(productFilters: ProductFilters): StaticProduct? {
        // Asks for a single hit; if the search matches nothing, the page is empty and singleOrNull
        // gives null.
        return getStaticProducts(productFilters = productFilters, itemsPerPage = 1).items.singleOrNull()
    }

    private suspend fun getProductPage(
        page: Int = 0,
        itemsPerPage: Int?,
        productFilters: ProductFilters
    ): Page<StaticProduct> {
        try {
            return with(productFilters) {
                // with(productFilters) brings culture into scope for toHighlightedStaticProduct;
                // page is this method's argument, so recursive calls advance it.
                performCall(productFilters = this, call = ListingCall.Products(page), itemsPerPage = itemsPerPage).run {
                    AlgoliaResult.fromResponseSearch(
                        typeReference = object : TypeReference<AlgoliaProduct>() {},
                        responseSearch = this
                    ).let { result ->
                        val next: (suspend () -> Page<StaticProduct>)? =
                            if (result.page < result.nbPages - 1) {
                                suspend { getProductPage(page = page + 1, itemsPerPage = itemsPerPage, productFilters = productFilters) }
                            } else {
                                null
                            }

                        // Hits that toHighlightedStaticProduct cannot turn into a product are
                        // dropped, so items may be shorter than the page while totalCount still
                        // reports every hit.
                        Page(
                            items = populateSpecsWithTooltip(result.hits.mapNotNull { hit ->
                                hit.toHighlightedStaticProduct(culture)?.staticProduct
                            }),
                            totalCount = result.nbHits,
                            next = next,
                            pageNumber = page
                        )
                    }
                }
            }
        } catch (e: MismatchedInputException) {
            throw Error.DefaultError(mapperDefaultError + e.toString())
        } catch (e: Throwable) {
            throw Error.DefaultError(algoliaDefaultError + e.toString())
        }
    }

    override suspend fun getProductFilters(productFilters: ProductFilters): Pair<List<ProductFilters.Filter>, Int> {
        try {
            return productFilters.run {
                // itemsPerPage 0 means no hits come back; only facets and nbHits are read from
                // this response.
                performCall(
                    productFilters = productFilters,
                    call = ListingCall.Filters,
                    itemsPerPage = 0
                ).let {
                    parseFilterValues(it)
                }
            }
        } catch (e: Throwable) {
            throw Error.DefaultError(algoliaDefaultError + e.toString())
        }
    }

    /**
     * Read again on every access, so a culture change in preferences applies to the next query and
     * to every index getter below.
     */
    private val culture: Culture get() = prefManager.culture

    /**
     * Each index getter asks the factory for the index of the current culture.
     */
    private val monoIndex: Index get() = AlgoliaIndexFactory.getMonoIndex(culture)

    private val tireIndex: Index get() = AlgoliaIndexFactory.getTireIndex(culture)

    private val chainIndex: Index get() = AlgoliaIndexFactory.getChainIndex(culture)

    private suspend fun populateSpecsWithTooltip(staticProducts: List<StaticProduct>): List<StaticProduct> {
        //try to populate ProductSpec & VehicleSpec with tooltips
        try {
            // Skips the remote tooltip call when no product has a product or vehicle spec to
            // annotate.
            if (staticProducts.all { it.productSpecs.isEmpty() && it.vehicleSpecs.isEmpty() }) {
                return staticProducts
            }
            // Keys combine generic id and spec id, since the same spec id can carry a different
            // tooltip under another generic. vehicleSpecs is a list of lists and is flattened. The
            // set removes keys repeated across products.
            val ids = staticProducts.flatMap { product ->
                product.productSpecs.map {
                    SpecTooltip.Id(
                        genericId = product.genericId,
                        specId = it.id
                    )
                } +
                        product.vehicleSpecs.flatten().map {
                            SpecTooltip.Id(
                                genericId = product.genericId,
                                specId = it.id
                            )
                        }
            }.toSet()
            // The specs are updated in place; the returned list keeps the original products
            remoteTooltipProvider
                .getProductTooltips(ids)
                .let { tooltips ->
                    staticProducts.map { product ->
                        product.copy(
                            productSpecs = product.productSpecs.map { productSpec ->
                                productSpec.apply {
                                    // A spec with no matching tooltip is set to
                                    // DynamicString.emptyValue, which overwrites any tooltip it
                                    // already held.
                                    tooltip = tooltips
                                        .firstOrNull { tooltip -> tooltip.id.genericId == product.genericId && tooltip.id.specId == productSpec.id }
                                        ?.value
                                        ?: DynamicString.emptyValue
                                }
                            },
                            vehicleSpecs = product.vehicleSpecs.map { vehicleSpecs ->
                                vehicleSpecs.map { vehicleSpec ->
                                    vehicleSpec.apply {
                                        tooltip = tooltips
                                            .firstOrNull { tooltip -> tooltip.id.genericId == product.genericId && tooltip.id.specId == vehicleSpec.id }
                                            ?.value
                                            ?: DynamicString.emptyValue
                                    }
                                }
                            }
                        )
                    }
                }
        } catch (e: Throwable) {
            // A tooltip failure is only logged, so the page still loads with the products as they
            // were passed in.
            Logger.error(e)
        }
        return staticProducts
    }

    private suspend fun performCall(
        productFilters: ProductFilters,
        call: ListingCall? = null,
        itemsPerPage: Int? = null,
        isCountOnly: Boolean = false,
    ): ResponseSearch {
        // The context is worked out first because it feeds both the vehicle filter and the choice
        // of index.
        return productFilters
            .getAlgoliaContext()
            .let { algoliaContext ->
                Query(productFilters.query.escapedForAlgolia())
                    .apply {
                        val algoliaFilters = mutableListOf<AlgoliaFilter>().apply {
                            // Every query is limited to hits whose countries attribute contains
                            // the current culture's ISO country code.
                            add(MatchString("countries", culture.country.isoCode))
                            // The vehicle condition is added only when forVehicle returns one for
                            // this filter and context.
                            AlgoliaFilter
                                .forVehicle(
                                    vehicleFilter = productFilters.vehicle,
                                    algoliaContext = algoliaContext
                                )
                                ?.let { add(it) }
                            productFilters.isActive?.let { add(Bool("active", it)) }
                            productFilters.isRecommendedWidth?.let { add(Bool("largeur_favorite", it)) }

                            // Requested product ids are ORed, so a hit matching any listed
                            // articleID qualifies.
                            if (productFilters.productIds.isNotEmpty()) {
                                add(
                                    Or(productFilters.productIds.map { MatchString("articleID", it.string) })
                                )
                            }
                        }
                        // Algolia analytics for the query follows the user's statistics consent
                        // preference.
                        analytics = prefManager.isStatisticsCategoryEnabled

                        // Count-only queries keep 0 hits per page; other calls use the given size,
                        // or 1000 when none is passed.
                        hitsPerPage = 0
                        if (!isCountOnly) {
                            hitsPerPage = itemsPerPage ?: 1000
                            // A null call keeps the default attributes and the first page and
                            // requests no facets.
                            call?.let {
                                when (call) {
                                    is ListingCall.Products -> {
                                        attributesToRetrieve = algoliaAttributesToRetrieve.map { Attribute(it) }
                                        page = call.page
                                    }
                                    is ListingCall.Filters -> facets = setOf(Attribute("*"))
                                }
                            }
                        }
                        // All base conditions and all facet conditions are ANDed into one filter
                        // string. For example, a country match plus active=true plus a width
                        // OR-group must all hold.
                        filters = AlgoliaFilter.Group.And(
                            buildList {
                                addAll(algoliaFilters)
                                addAll(productFilters.mapFiltersToAlgoliaFilters())
                            }
                        ).syntax

                        // Caps how many distinct values Algolia returns per facet, which limits
                        // the values parseFilterValues can offer.
                        maxValuesPerFacet = 1000
                    }
                    .let { query ->
                        when (algoliaContext) {
                            AlgoliaContext.MONO -> monoIndex
                            AlgoliaContext.TIRE -> tireIndex
                            AlgoliaContext.CHAIN -> chainIndex
                        }.search(query)
                    }
            }
    }

    /**
     * Each non-empty filter becomes an OR of its values under that filter's facet name. For
     * example, TIRE_WIDTH with 205 and 225 becomes largeur=205 OR largeur=225. Filters with no
     * values add no condition.
     */
    private fun ProductFilters.mapFiltersToAlgoliaFilters(): List<AlgoliaFilter> {
        return filterValues.mapNotNull { (filterId, filterValues) ->
            when (filterId) {
                else -> {
                    if (filterValues.isNotEmpty()) {
                        val algoliaKey = filterId.getFacetForFilterId()
                        Or(
                            filters = filterValues.map {
                                MatchString(algoliaKey, it.string)
                            }
                        )
                    } else null
                }
            }
        }.toMutableList()
    }

    enum class AlgoliaContext {
        MONO, TIRE, CHAIN
    }

    /**
     * A category, family or super-category filter always selects MONO. Otherwise, generic ids all
     * equal to the tires id give TIRE, and all equal to the chains id give CHAIN. A mix such as
     * tires and chains, or no catalog filter at all, falls back to MONO.
     */
    private fun ProductFilters.getAlgoliaContext(): AlgoliaContext {
        // A missing entry is treated as an empty list, so absent filters never decide the context.
        val categoryIds = get(Id.Catalog.Category()) ?: emptyList()
        val familyIds = get(Id.Catalog.Family()) ?: emptyList()
        val genericIds = get(Id.Catalog.Generic()) ?: emptyList()
        val superCategoryIds = get(Id.Catalog.SuperCategory()) ?: emptyList()

        return when {
            categoryIds.isNotEmpty() || familyIds.isNotEmpty() || superCategoryIds.isNotEmpty() -> {
                AlgoliaContext.MONO
            }
            genericIds.isNotEmpty() -> {
                when {
                    genericIds.all { it.string == ProductGeneric.Id.tires.string } -> {
                        AlgoliaContext.TIRE
                    }
                    genericIds.all { it.string == ProductGeneric.Id.chains.string } -> {
                        AlgoliaContext.CHAIN
                    }
                    else -> AlgoliaContext.MONO
                }
            }
            else -> AlgoliaContext.MONO
        }
    }

    /**
     * Builds one Filter per recognised facet and returns it with the query's total hit count.
     * Unknown facet names are skipped. A facet whose values are all removed by the dash filter
     * adds no Filter.
     */
    private fun parseFilterValues(responseSearch: ResponseSearch): Pair<List<ProductFilters.Filter>, Int> {
        val nbHits = responseSearch.nbHits
        val filterValues = mutableListOf<ProductFilters.Filter>().apply {
            // facetsOrNull is null when the response has no facets, and the result is then an
            // empty list.
            responseSearch.facetsOrNull?.forEach { (key, facetValues) ->
                getFilterIdForFacet(key.raw)?.let { filterId ->
                    mutableListOf<ProductFilters.Filter.Value>().apply {
                        if (facetValues.isNotEmpty()) {
                            addAll(facetValues.filterValueToProductFiltersValue())
                        }
                    }.takeIf { it.isNotEmpty() }?.let {
                        add(ProductFilters.Filter(filterId, it))
                    }
                }
            }
        }
        // AAC filters already covered by a wizard facet for the same spec are removed before
        // returning.
        return Pair(filterValues.filterOutDuplicatedAAC(), nbHits)
    }

    /**
     * Facet values equal to an en dash are dropped, and every other value is wrapped unchanged as
     * a filter value.
     */
    private fun List<Facet>.filterValueToProductFiltersValue(): MutableList<ProductFilters.Filter.Value> {
        return mutableListOf<ProductFilters.Filter.Value>().apply {
            this@filterValueToProductFiltersValue.forEach { facetValue ->
                facetValue.value
                    .takeIf { it != "\u2013" }
                    ?.let { ProductFilters.Filter.Value(it) }
                    ?.let { add(it) }
            }
        }
    }

    /**
     * Gives the facet name used when filtering. For example, AAC spec 12 gives aac_12, and a
     * wizard entry for spec 12 with display order 3 gives aac_wizard_12_3. getFilterIdForFacet
     * parses these same shapes back.
     */
    private fun Id.getFacetForFilterId(): String {
        return when (this) {
            is Id.Catalog.Category -> "categoryID"
            is Id.Catalog.Family -> "familyID"
            is Id.Catalog.Generic -> "genericID"
            is Id.Catalog.SuperCategory -> "superCategoryID"
            is Id.AAC -> "aac_${productSpecId.string}"
            is Id.AACWizard -> "aac_wizard_${productSpecId.string}_${this.displayOrder}"
            is Id.Other -> key.getAlgoliaKey()
        }
    }

    fun getFilterIdForFacet(facet: String): Id? {
        // Matches only aac_ followed by digits, so a wizard facet name fails here and reaches the
        // next pattern. For aac_12, group 1 is 12, which gives Id.AAC(SpecId(12)).
        Regex("^aac_(\\d+)$").find(facet)?.groupValues.orEmpty().getOrNull(1)?.toIntOrNull()
            ?.let { return Id.AAC(SpecId(it)) }

        // A name is accepted only when both numeric groups parse as Int. For aac_wizard_12_3 this
        // gives spec 12 with display order 3.
        with(Regex("^aac_wizard_(\\d+)_(\\d+)$").find(facet)?.groupValues.orEmpty()) {
            val productSpecId = getOrNull(1)?.toIntOrNull()
            val wizardOrder = getOrNull(2)?.toIntOrNull()
            if (productSpecId != null && wizardOrder != null) {
                return Id.AACWizard(
                    productSpecId = SpecId(productSpecId),
                    displayOrder = wizardOrder
                )
            }
        }
        // The remaining names map to catalog ids or to the Other key whose Algolia name matches
        // exactly. A name with no match gives null.
        return when (facet) {
            "categoryID" -> Id.Catalog.Category()
            "familyID" -> Id.Catalog.Family()
            "genericID" -> Id.Catalog.Generic()
            else -> Id.Other.Key.values().firstOrNull { it.getAlgoliaKey() == facet }?.let { Id.Other(it) }
        }
    }

    /**
     * One table serves both directions: the facet names used when filtering, and the reverse
     * lookup by name in getFilterIdForFacet.
     */
    private fun Id.Other.Key.getAlgoliaKey(): String {
        return when (this) {
            Id.Other.Key.BRAND_TYPE -> "brand_type"
            Id.Other.Key.CHAIN_LINK_THICKNESS -> "chaine_maillon"
            Id.Other.Key.CHAIN_TENSIONING_METHOD -> "chaine_tension"
            Id.Other.Key.CHAIN_TYPE -> "chaine_type"
            Id.Other.Key.MANUFACTURER_ID -> "manufacturerID"
            Id.Other.Key.RATE -> "rate_facet"
            Id.Other.Key.TIRE_DIAMETER -> "diametre"
            Id.Other.Key.TIRE_FEATURE -> "options_pneus"
            Id.Other.Key.TIRE_FUEL_CONSUMPTION -> "consommation"
            Id.Other.Key.TIRE_GRIP -> "adherence"
            Id.Other.Key.TIRE_HEIGHT -> "hauteur"
            Id.Other.Key.TIRE_LOAD -> "charge"
            Id.Other.Key.TIRE_NOISE -> "bruit"
            Id.Other.Key.TIRE_SEASON -> "saison"
            Id.Other.Key.TIRE_SPEED -> "vitesse"
            Id.Other.Key.TIRE_TYPE -> "type_pneu"
            Id.Other.Key.TIRE_WIDTH -> "largeur"
        }
    }

    companion object {
        /**
         * If both AAC spec 5 and a wizard filter for spec 5 are present, the AAC one is removed;
         * AAC filters for other specs are kept.
         */
        fun List<ProductFilters.Filter>.filterOutDuplicatedAAC(): List<ProductFilters.Filter> {
            // Filter out AAC that have values that are duplicated in wizard
            val wizardFilterSpecIds = mapNotNull { (it.id as? Id.AACWizard)?.productSpecId }.toSet()
            return filterNot {
                when (val id = it.id) {
                    is Id.AAC -> wizardFilterSpecIds.contains(id.productSpecId)
                    else -> false
                }
            }
        }
    }
}
