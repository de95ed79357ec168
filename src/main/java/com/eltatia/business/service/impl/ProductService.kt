/*
 * Builds app-facing Product pages by joining catalog data from the remote product provider with
 * availability and offers from the dynamic provider and with promo tags, then sorting and paging
 * the result. Most queries first pass their ProductFilters through
 * hydrateProductFiltersWithSelectedVehicle, so the selected vehicle and the per-country engine and
 * gearbox flags go with the request. getProducts(Page<StaticProduct>) is the one merge point: the
 * product, search, barcode and last-seen paths all feed static pages through it. Both it and
 * sortPage wrap the page's next loader, so later pages get the same merge and ordering lazily.
 * Filter lists come back with sorted values and translated names, and spec names are cached in
 * filterTranslations for the life of the instance.
 */
package com.eltatia.business.service.impl

import com.eltatia.eltatia.R
import com.eltatia.business.service.IProductService
import com.eltatia.business.service.IVehicleService
import com.eltatia.local.ILocalSeenProductProvider
import com.eltatia.remote.IRemoteConfigProvider
import com.eltatia.remote.IRemoteDynamicProductProvider
import com.eltatia.remote.IRemoteProductProvider
import com.eltatia.remote.IRemotePromoToolProvider
import com.eltatia.remote.IRemoteReviewProvider
import com.eltatia.remote.IRemoteSearchProductProvider
import com.eltatia.remote.IRemoteTranslationProvider
import com.eltatia.remote.algolia.model.productSearchSuggestion.OemOrReferenceStaticProductSearchSuggestion
import com.eltatia.remote.algolia.model.productSearchSuggestion.RegularStaticProductSearchSuggestion
import com.eltatia.remote.remoteMawsRetrofit.model.DynamicProduct
import com.eltatia.remote.remoteMawsRetrofit.model.StaticProduct
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.manager.performance.IPerformanceManager
import com.eltatia.shared.model.Culture.Country.*
import com.eltatia.shared.model.Page
import com.eltatia.shared.model.product.HighlightedProduct
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductManufacturer
import com.eltatia.shared.model.product.ProductReview
import com.eltatia.shared.model.product.ProductSorter
import com.eltatia.shared.model.product.ProductSorter.*
import com.eltatia.shared.model.product.ProductTag
import com.eltatia.shared.model.productSearchSuggestion.OemOrReferenceProductSearchSuggestion
import com.eltatia.shared.model.productSearchSuggestion.ProductSearchSuggestion
import com.eltatia.shared.model.productSearchSuggestion.RegularProductSearchSuggestion
import com.eltatia.shared.model.vehicle.Vehicle
import fr.melteren.toolkit.extension.date.diff
import fr.melteren.toolkit.extension.string.capitalize
import fr.melteren.toolkit.utils.comparator.Converter
import fr.melteren.toolkit.utils.comparator.NaturalOrderComparator
import fr.melteren.toolkit.utils.string.DynamicString
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

/**
 * Every dependency is injected, and the only mutable state is the filterTranslations cache.
 * Because of that cache, the translation results depend on which filters earlier calls on this
 * same instance have already resolved.
 */
class ProductService @Inject constructor(
    private val vehicleService: IVehicleService,
    internal val remoteDynamicProductProvider: IRemoteDynamicProductProvider,
    internal val remotePromoToolProvider: IRemotePromoToolProvider,
    private val remoteProductProvider: IRemoteProductProvider,
    private val remoteReviewProvider: IRemoteReviewProvider,
    private val remoteSearchProductProvider: IRemoteSearchProductProvider,
    private val remoteTranslationProvider: IRemoteTranslationProvider,
    private val remoteConfigProvider: IRemoteConfigProvider,
    private val localSeenProductProvider: ILocalSeenProductProvider,
    private val prefManager: IPrefManager,
    private val performanceManager: IPerformanceManager
) : IProductService {

    /**
     * Cache of filter display names keyed by filter id. Only names fetched from the translation
     * provider are ever written here. Other-key names are rebuilt from string resources on each
     * call, and Catalog filters are never cached.
     */
    private val filterTranslations = HashMap<ProductFilters.Filter.Id, DynamicString>()

    override suspend fun getProduct(id: Product.Id): Product? {
        // The unscoped filter is kept on purpose: it is the fallback below if the vehicle-scoped
        // lookup finds nothing.
        val productFilters = ProductFilters(productIds = setOf(id))
        var staticProduct: StaticProduct? = null

        val productFiltersWithSelectedVehicle = hydrateProductFiltersWithSelectedVehicle(productFilters)
        // The vehicle is null when no vehicle is selected, and then the scoped lookup is skipped
        // and only the unscoped one runs. With a vehicle selected, up to two remote calls are
        // made: scoped first, then unscoped if the scoped one returned null.
        if (productFiltersWithSelectedVehicle.vehicle != null) {
            staticProduct = remoteProductProvider.getStaticProduct(productFiltersWithSelectedVehicle)
        }

        if (staticProduct == null) {
            // Retrying without the vehicle lets a product still load when the scoped lookup
            // returns null, for example when it doesn't fit the selected car.
            staticProduct = remoteProductProvider.getStaticProduct(productFilters)
        }

        // The result can still be null after a static product is found, because the private
        // getProduct drops a product that has no matching dynamic data.
        return staticProduct?.let { getProduct(it) }
    }

    override suspend fun getProductsByIds(ids: Set<Product.Id>): Page<Product> {
        val productFilters = ProductFilters(productIds = ids)
        // Unlike getProduct, there is no retry without the vehicle. Any id the vehicle-scoped
        // query leaves out is simply missing from the page.
        val productFiltersWithSelectedVehicle = hydrateProductFiltersWithSelectedVehicle(productFilters)
        return getProducts(remoteProductProvider.getStaticProducts(productFiltersWithSelectedVehicle, null))
    }

    override suspend fun isProductCompatibleWithSelectedVehicle(id: Product.Id): Boolean? {
        val productFilters = ProductFilters(productIds = setOf(id))
        val productFiltersWithSelectedVehicle = hydrateProductFiltersWithSelectedVehicle(productFilters)

        // Three outcomes: null when no vehicle is selected, true when the scoped query returns at
        // least one item, and false when it returns none. The 20 is the page size passed to the
        // provider; any() only looks at the items on that first page.
        return productFiltersWithSelectedVehicle.vehicle?.let {
            remoteProductProvider.getStaticProducts(productFiltersWithSelectedVehicle, 20).items.any()
        }
    }

    override suspend fun getProductReviews(productId: Product.Id): List<ProductReview> {
        return remoteReviewProvider.getProductReviews(productId)
    }

    override suspend fun getProducts(
        productFilters: ProductFilters,
        productSorter: ProductSorter,
        itemsPerPage: Int?
    ): Page<Product> {
        // The public entry point only delegates. Tracing, vehicle hydration and sorting all happen
        // in internalGetProducts.
        return internalGetProducts(productFilters, productSorter, itemsPerPage)
    }

    override suspend fun countProducts(productFilters: ProductFilters): Int {
        // The count uses the same vehicle hydration as the listing, so a count and a list built
        // from the same filters describe the same query.
        return remoteProductProvider.countStaticProducts(
            productFilters = hydrateProductFiltersWithSelectedVehicle(productFilters)
        )
    }

    private suspend fun internalGetProducts(
        productFilters: ProductFilters,
        productSorter: ProductSorter,
        itemsPerPage: Int?
    ): Page<Product> {

        val traceProductsName = "get_dynamic_product"
        // The trace covers the static fetch and the dynamic merge inside getProducts. The sortPage
        // call runs after stopTrace and is not timed.
        performanceManager.startTrace(traceProductsName)

        val page = getProducts(
            productPage = remoteProductProvider.getStaticProducts(
                productFilters = hydrateProductFiltersWithSelectedVehicle(
                    productFilters = productFilters
                ),
                itemsPerPage = itemsPerPage
            ).apply {
                // apply returns the page unchanged, so recording the attribute is only a side
                // effect. A null itemsPerPage is recorded as the text "null".
                HashMap<String, String>().apply {
                    this["numberItems"] = itemsPerPage.toString()
                }.run {
                    performanceManager.addAttributes(
                        traceName = traceProductsName,
                        attributes = this
                    )
                }
            }
        )
        performanceManager.stopTrace(traceProductsName)

        // Only the items of this page are sorted. Each page is ordered on its own, so the ordering
        // is not global across pages.
        return sortPage(productSorter = productSorter, productPage = page)
    }

    override suspend fun getProductFilters(
        productFilters: ProductFilters
    ): Pair<List<ProductFilters.Filter>, Int> {
        val productFiltersWithSelectedVehicle = hydrateProductFiltersWithSelectedVehicle(productFilters)
        val (filters, totalCount) = remoteProductProvider.getProductFilters(productFiltersWithSelectedVehicle)

        // Each filter is copied with its values in order. The comparator compares the values'
        // string forms, so with natural ordering "2" would come before "10".
        return List(filters.size) { index ->
            val filter = filters[index]
            filter.copy(values = filter.values.sortedWith(sortedValuesComparator))
        }.toList().let { filters ->
            hydrateTranslations(filters)
            filters.toList()
        } to totalCount
    }

    /********************* TRI ******************************** */

    private val sortedValuesFunction: (ProductFilters.Filter.Value) -> String = { it.string }

    /**
     * A getter, so a new comparator is built each time the property is read.
     */
    private val sortedValuesComparator
        get() = NaturalOrderComparator(Converter.with(sortedValuesFunction))


    /**
     * Every sorter first puts available products ahead of unavailable ones, because
     * compareByDescending on a Boolean ranks true above false. sortedWith is stable, so products
     * that tie keep the order the provider gave them.
     */
    internal fun sortPage(
        productSorter: ProductSorter,
        productPage: Page<Product>
    ): Page<Product> {
        return when (productSorter) {
            ASCENDING_PRICE -> productPage.copy(items = sortByAscendingPrice(productPage))

            DESCENDING_PRICE -> productPage.copy(items = sortByDescendingPrice(productPage))

            DESCENDING_RATING -> productPage.copy(items = sortByDescendingRating(productPage))

            DEFAULT -> productPage.copy(items = sortByDefault(productPage))

            ASCENDING_DAYS_BEFORE_DELIVERY -> productPage.copy(items = sortByAscendingDaysBeforeDelivery(productPage))

        }.let { page ->
            // Following pages are sorted the same way once loaded
            page.copy(next = page.next?.let { next -> suspend { sortPage(productSorter, next()) } })
        }
    }

    /**
     * Products with no offer give a null day count. thenBy ranks null below any value, so within
     * each availability group those products come first.
     */
    private fun sortByAscendingDaysBeforeDelivery(productPage: Page<Product>): List<Product> =
        productPage.items.sortedWith(
            compareByDescending<Product> { it.isAvailable }
                .thenBy { it.offers.firstOrNull()?.minDaysBeforeDelivery }
        )

    private fun sortByDefault(productPage: Page<Product>): List<Product> =
        productPage.items.sortedWith(compareByDescending { it.isAvailable })

    /**
     * Ties on the average rating are broken by the number of ratings. For example, two products
     * rated 4.5 with 12 and 3 ratings come out in the order 12, then 3.
     */
    private fun sortByDescendingRating(productPage: Page<Product>): List<Product> =
        productPage.items.sortedWith(
            compareByDescending<Product> { it.isAvailable }
                .thenByDescending { it.rateAverage }
                .thenByDescending { it.rateCount }
        )

    /**
     * Descending order puts a null price (no offer, or no price with VAT) after every priced
     * product in its availability group.
     */
    private fun sortByDescendingPrice(productPage: Page<Product>): List<Product> =
        productPage.items.sortedWith(
            compareByDescending<Product> { it.isAvailable }
                .thenByDescending { it.offers.firstOrNull()?.pricesIncludingVat?.price }
        )

    /**
     * Ascending order ranks a null price first. For example, an available product with no offer
     * sorts ahead of an available one priced 10.
     */
    private fun sortByAscendingPrice(productPage: Page<Product>): List<Product> =
        productPage.items.sortedWith(
            compareByDescending<Product> { it.isAvailable }
                .thenBy { it.offers.firstOrNull()?.pricesIncludingVat?.price }
        )

    /**
     * Returns a copy of [productFilters] that includes the selected [Vehicle] and its
     * relevant filtering rules.
     *
     * @param productFilters The existing product filters.
     * @return The configured [ProductFilters].
     */
    private fun hydrateProductFiltersWithSelectedVehicle(productFilters: ProductFilters): ProductFilters {
        // When no vehicle is selected, the copy has a null vehicle. getProduct and
        // isProductCompatibleWithSelectedVehicle both branch on that null.
        return productFilters.deepCopy(
            vehicle = vehicleService.getSelectedVehicle()?.let { vehicle ->
                val country = prefManager.culture.country
                ProductFilters.VehicleFilter(
                    vehicle = vehicle,
                    byEngineNumber = remoteConfigProvider.isEngineNumberFilterEnabled(country).local,
                    byGearboxType = remoteConfigProvider.isGearboxTypeFilterEnabled(country).local
                )
            }
        )
    }

    private suspend fun getProduct(staticProduct: StaticProduct): Product? {
        // Wraps one static product as a one-item, single-page list, so the shared merge in
        // getProducts can be reused. singleOrNull gives null if the merge dropped it.
        val page = Page(listOf(staticProduct), 1, null, 0)
        return getProducts(page).items.singleOrNull()
    }

    /**
     * supervisorScope keeps a failure in one async child from cancelling the other. That lets each
     * failure be handled separately below.
     */
    internal suspend fun getProducts(productPage: Page<StaticProduct>): Page<Product> = supervisorScope {
        val dynamicProductsAsync = async { remoteDynamicProductProvider.getDynamicProducts(productPage.items) }
        val productTagsAsync = async { remotePromoToolProvider.getProductTags(productPage.items) }

        // A failure to load dynamic data is logged and rethrown, because no Product can be built
        // without availability and offers.
        val dynamicProducts = try {
            dynamicProductsAsync.await()
        } catch (e: Throwable) {
            Logger.error(e)
            throw e
        }

        // A failure to load tags is not fatal. An empty map makes getProductsTags fall back to
        // each static product's own tags.
        val remoteProductTags = try {
            productTagsAsync.await()
        } catch (e: Throwable) {
            Logger.error(e)
            emptyMap<Product.Id, List<ProductTag>>()
        }

        try {
            instantiateProducts(productPage.items, dynamicProducts, remoteProductTags).run {
                Page(
                    this,
                    productPage.totalCount,
                    productPage.next?.let { next -> suspend { getProducts(next()) } },
                    productPage.pageNumber
                )
            }
        } catch (throwable: Throwable) {
            Logger.error(throwable)
            throw throwable
        }
    }

    /**
     * The result keeps the order of staticProducts. Any static product with no dynamic entry whose
     * id equals its id string is left out, so the page can hold fewer items than totalCount
     * suggests. The search is linear for each product.
     */
    private fun instantiateProducts(
        staticProducts: List<StaticProduct>,
        dynamicProducts: List<DynamicProduct>,
        productTags: Map<Product.Id, List<ProductTag>>
    ): MutableList<Product> = mutableListOf<Product>().apply {
        staticProducts.forEach { staticProduct ->
            dynamicProducts.firstOrNull { it.id == staticProduct.id.string }?.let { dynamicProduct ->
                add(
                    Product(
                        id = staticProduct.id,
                        reference = staticProduct.reference,
                        name = staticProduct.name,
                        manufacturer = staticProduct.manufacturer,
                        genericId = staticProduct.genericId,
                        genericLabel = staticProduct.genericLabel,
                        tireGrip = staticProduct.tireGrip,
                        tireNoise = staticProduct.tireNoise,
                        tireFuelConsumption = staticProduct.tireFuelConsumption,
                        productSpecs = staticProduct.productSpecs,
                        vehicleSpecs = staticProduct.vehicleSpecs,
                        specsRating = staticProduct.specsRating,
                        equivalentProductIds = staticProduct.equivalentProductIds,
                        rateAverage = staticProduct.rateAverage,
                        rateCount = staticProduct.rateCount,
                        urlPath = staticProduct.urlPath,
                        imageUrls = staticProduct.imageUrls,
                        videos = staticProduct.videos,
                        imageCaption = staticProduct.imageCaption,
                        spinImageUrls = staticProduct.spinImageUrls,
                        tags = getProductsTags(staticProduct, productTags),
                        _isAvailable = dynamicProduct.isAvailable,
                        forcedQuantity = dynamicProduct.forcedQuantity,
                        offers = dynamicProduct.offers,
                        description = staticProduct.description,
                        downloadables = staticProduct.downloadables
                    )
                )
            }
        }
    }

    private fun getProductsTags(
        staticProduct: StaticProduct,
        productTags: Map<Product.Id, List<ProductTag>>
    ) = (productTags[staticProduct.id]
        ?.takeIf { it.isNotEmpty() } ?: staticProduct.tags
            ).take(2)
        .map {
            it.copy(label = it.label.capitalize())
        }

    /**
     * Works in two passes. Cached or locally resolvable names are set right away, while spec-based
     * filters are collected and then named with one batched remote call.
     */
    private suspend fun hydrateTranslations(filters: List<ProductFilters.Filter>) {
        val productSpecFilters = HashMap<Product.SpecId, ProductFilters.Filter>()

        for (filter in filters) {
            val filterId = filter.id
            val cachedTranslation = filterTranslations[filterId]

            // A blank cached string counts as missing, so that filter is resolved again instead of
            // showing an empty name.
            if (cachedTranslation is DynamicString.StringResource
                || (cachedTranslation is DynamicString.StringValue && cachedTranslation.string.isNotBlank())
            ) {
                filter.name = cachedTranslation
            } else {
                when {
                    filterId is ProductFilters.Filter.Id.Other -> {
                        filter.name = getOtherTranslations(filterId)
                    }
                    filterId is ProductFilters.Filter.Id.AAC -> {
                        // Filters are keyed by spec id. If two filters share a spec id, the later
                        // one replaces the earlier in this map, and only it gets the fetched name.
                        productSpecFilters[filterId.productSpecId] = filter
                    }
                    filterId is ProductFilters.Filter.Id.AACWizard -> {
                        productSpecFilters[filterId.productSpecId] = filter
                    }
                    // Catalog filters keep the name they already have
                    filterId is ProductFilters.Filter.Id.Catalog.SuperCategory -> Unit
                    filterId is ProductFilters.Filter.Id.Catalog.Category -> Unit
                    filterId is ProductFilters.Filter.Id.Catalog.Family -> Unit
                    filterId is ProductFilters.Filter.Id.Catalog.Generic -> Unit
                }
            }
        }

        // Skipping an empty map avoids a remote call when every filter was resolved from the cache
        // or locally.
        if (productSpecFilters.isNotEmpty()) {
            val specs = remoteTranslationProvider.getProductSpecNames(productSpecFilters.keys.toList())

            specs.forEach { translation ->
                productSpecFilters[translation.key]?.also { filter ->
                    filter.name = DynamicString.StringValue(translation.value)
                    filterTranslations[filter.id] = DynamicString.StringValue(translation.value)
                }
            }
        }
    }

    /**
     * The when is an expression, so the compiler requires every Key to be handled. A new key needs
     * a branch here before the code will build.
     */
    private fun getOtherTranslations(filterId: ProductFilters.Filter.Id.Other) =
        when (filterId.key) {
            ProductFilters.Filter.Id.Other.Key.BRAND_TYPE -> {
                DynamicString.StringResource(stringRes = R.string.filterNameBrandType)
            }
            ProductFilters.Filter.Id.Other.Key.CHAIN_LINK_THICKNESS -> {
                DynamicString.StringResource(stringRes = R.string.filterNameChainThickness)
            }
            ProductFilters.Filter.Id.Other.Key.CHAIN_TENSIONING_METHOD -> {
                DynamicString.StringResource(stringRes = R.string.filterNameChainTensioningMethod)
            }
            ProductFilters.Filter.Id.Other.Key.CHAIN_TYPE -> {
                DynamicString.StringResource(stringRes = R.string.filterNameChainType)
            }
            ProductFilters.Filter.Id.Other.Key.TIRE_DIAMETER -> {
                DynamicString.StringResource(stringRes = R.string.wizardTireDiameter)
            }
            ProductFilters.Filter.Id.Other.Key.TIRE_HEIGHT -> {
                DynamicString.StringResource(stringRes = R.string.wizardTireHeight)
            }
            ProductFilters.Filter.Id.Other.Key.MANUFACTURER_ID -> {
                DynamicString.StringResource(stringRes = R.string.filterNameManufacturer)
            }
            ProductFilters.Filter.Id.Other.Key.TIRE_FEATURE -> {
                DynamicString.StringResource(stringRes = R.string.filterNameTireFeature)
            }
            ProductFilters.Filter.Id.Other.Key.TIRE_FUEL_CONSUMPTION -> {
                DynamicString.StringResource(stringRes = R.string.filterNameTireFuelConsumption)
            }
            ProductFilters.Filter.Id.Other.Key.TIRE_LOAD -> {
                DynamicString.StringResource(stringRes = R.string.wizardTireLoad)
            }
            ProductFilters.Filter.Id.Other.Key.TIRE_GRIP -> {
                DynamicString.StringResource(stringRes = R.string.filterNameTireGrip)
            }
            ProductFilters.Filter.Id.Other.Key.TIRE_NOISE -> {
                DynamicString.StringResource(stringRes = R.string.filterNameTireNoise)
            }
            ProductFilters.Filter.Id.Other.Key.TIRE_SEASON -> {
                DynamicString.StringResource(stringRes = R.string.wizardTireSeason)
            }
            ProductFilters.Filter.Id.Other.Key.TIRE_SPEED -> {
                DynamicString.StringResource(stringRes = R.string.wizardTireSpeed)
            }
            ProductFilters.Filter.Id.Other.Key.TIRE_TYPE -> {
                DynamicString.StringResource(stringRes = R.string.filterNameTireType)
            }
            ProductFilters.Filter.Id.Other.Key.TIRE_WIDTH -> {
                DynamicString.StringResource(stringRes = R.string.wizardTireWidth)
            }
            ProductFilters.Filter.Id.Other.Key.RATE -> {
                DynamicString.StringResource(stringRes = R.string.homeProductManyReviews)
            }
        }

    override suspend fun searchProductSuggestion(query: String): ProductSearchSuggestion {
        // Only the vehicle of the hydrated filters is passed on. The engine and gearbox flags are
        // not sent to the suggestion search.
        val productFiltersWithSelectedVehicle = hydrateProductFiltersWithSelectedVehicle(ProductFilters())
        val suggestion = remoteSearchProductProvider.getProductSuggestion(query, productFiltersWithSelectedVehicle.vehicle)

        val staticProducts = suggestion.highlightedStaticProducts.map { it.staticProduct }
        // totalCount is the item count and next is null, so the merge produces a single page with
        // no further loading.
        val products = getProducts(Page(staticProducts, staticProducts.size, null, 0)).items

        // mapNotNull keeps the suggestion's order and drops any highlighted entry whose product
        // the merge left out, so fewer products than suggested can come back.
        return suggestion.highlightedStaticProducts.mapNotNull { highlightedStaticProduct ->
            products.firstOrNull { it.id == highlightedStaticProduct.staticProduct.id }?.let { product ->
                HighlightedProduct(
                    product = product,
                    highlightedName = highlightedStaticProduct.highlightedName,
                    highlightedReference = highlightedStaticProduct.highlightedReference,
                    highlightedOem = highlightedStaticProduct.highlightedOem,
                    highlightedManufacturer = highlightedStaticProduct.highlightedManufacturer
                )
            }
        }.run {
            // Both kinds of suggestion carry the same highlighted products, total count and
            // generics. Only the OEM or reference kind also passes on productIds.
            when (suggestion) {
                is OemOrReferenceStaticProductSearchSuggestion -> {
                    OemOrReferenceProductSearchSuggestion(
                        highlightedProducts = this,
                        totalProductsCount = suggestion.totalProductsCount,
                        generics = suggestion.generics.map {
                            ProductSearchSuggestion.Generic(
                                id = it.id,
                                name = it.name,
                                highlightedName = it.highlightedName
                            )
                        },
                        productIds = suggestion.productIds
                    )
                }
                is RegularStaticProductSearchSuggestion -> {
                    RegularProductSearchSuggestion(
                        highlightedProducts = this,
                        totalProductsCount = suggestion.totalProductsCount,
                        generics = suggestion.generics.map {
                            ProductSearchSuggestion.Generic(
                                id = it.id,
                                name = it.name,
                                highlightedName = it.highlightedName
                            )
                        }
                    )
                }
            }
        }
    }

    override suspend fun searchProductsWithBarcode(barcode: String): List<Product> {
        // The article search gets either the id resolved from the EAN or, when that fails or gives
        // nothing, the raw barcode.
        val articleId = getRef(barcode)
        val highlightedStaticProducts = remoteSearchProductProvider.searchProductsWithArticleId(articleId = articleId)
        val staticProducts = highlightedStaticProducts.map { it.staticProduct }
        // The result is a single page with totalCount equal to the number of items. Products
        // without dynamic data are left out by the merge.
        return getProducts(
            Page(staticProducts, staticProducts.size, null, 0)
        ).items
    }

    /**
     * If the EAN lookup throws or finds nothing, the barcode itself is used as the reference for
     * the article search.
     */
    private suspend fun getRef(ean: String) =
        runCatching { remoteSearchProductProvider.searchArticleIdWithEan(ean = ean) }.getOrNull() ?: ean


    /**
     * The when over the country is an expression, so every country must appear. Adding a country
     * means choosing its branch here.
     */
    override fun isOneYearWarrantyAvailable(manufacturerId: ProductManufacturer.Id): Boolean {
        return when (prefManager.culture.country) {
            // France is the only country where two manufacturers qualify. The other listed
            // European markets accept only bproauto.
            FRANCE -> {
                when (manufacturerId) {
                    ProductManufacturer.Id.bolk -> true
                    ProductManufacturer.Id.bproauto -> true
                    else -> false
                }
            }
            BELGIUM -> {
                when (manufacturerId) {
                    ProductManufacturer.Id.bproauto -> true
                    else -> false
                }
            }
            LUXEMBOURG -> {
                when (manufacturerId) {
                    ProductManufacturer.Id.bproauto -> true
                    else -> false
                }
            }
            SWITZERLAND -> {
                when (manufacturerId) {
                    ProductManufacturer.Id.bproauto -> true
                    else -> false
                }
            }

            // Stand for
            //  - Austria,
            //  - Germany,
            //  - Sweden,
            //  - Norway,
            //  - Finland,
            //  - Denmark,
            //  - Ireland,
            //  - Italy,
            //  - Nederland,
            //  - Portugal,
            //  - Spain.
            AUSTRIA, GERMANY, SWEDEN, NORWAY, FINLAND, DENMARK, IRELAND, ITALY, NETHERLANDS, PORTUGAL, SPAIN -> {
                when (manufacturerId) {
                    ProductManufacturer.Id.bproauto -> true
                    else -> false
                }
            }

            // In these countries, no manufacturer qualifies.
            FRENCH_GUIANA,
            GUADELOUPE,
            MARTINIQUE,
            REUNION,
            MAYOTTE -> false
        }
    }

    override suspend fun getLastSeenProducts(): List<Product> {
        // Entries with a day difference from now above 15 are dropped, and distinctBy keeps only
        // the first entry per product. At most 30 ids remain. If none remain, the elvis return
        // ends the call with an empty list before any remote request.
        val productIds = localSeenProductProvider.getLastSeenProducts()
            .filter { Date().diff(it.viewDate, TimeUnit.DAYS) <= LAST_SEEN_PRODUCT_MAX_DAYS }
            .distinctBy { it.productId }
            .take(LAST_SEEN_PRODUCTS_MAX_COUNT)
            .takeIf { it.isNotEmpty() }
            ?.map { it.productId }
            ?: return emptyList()

        // This query is not hydrated with the selected vehicle, so seen products load whatever car
        // is selected now.
        val (items, totalCount, next, pageNumber) = remoteProductProvider.getStaticProducts(
            ProductFilters(productIds = productIds.toSet()),
            LAST_SEEN_PRODUCTS_MAX_COUNT
        )

        // Keep the order in which the products were seen
        val order = productIds.withIndex().associate { it.value to it.index }
        // Items are put back in the order of the seen ids. An item whose id is missing from the
        // map gets a null key, and sortedBy places it first.
        val sortedItems = items.sortedBy { order[it.id] }

        // The merge can still drop products without dynamic data, so the result can be shorter
        // than the list of ids.
        return getProducts(Page(sortedItems, totalCount, next, pageNumber)).items
    }

    override suspend fun userHasSeenProduct(productId: Product.Id) {
        // Only records the view. The 15-day and 30-item limits apply when reading, in
        // getLastSeenProducts.
        localSeenProductProvider.addSeenProduct(productId)
    }

    companion object {
        /**
         * Used both to cap the number of ids taken and as the page size of the remote request, so
         * the one request can return every kept id.
         */
        private const val LAST_SEEN_PRODUCTS_MAX_COUNT = 30
        private const val LAST_SEEN_PRODUCT_MAX_DAYS = 15
    }

}
