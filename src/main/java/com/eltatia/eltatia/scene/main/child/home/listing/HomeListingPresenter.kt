/*
 * Drives a product listing screen that loads products page by page for the current filters and
 * sorter. A first load counts matching products to decide whether to page, then fetches the first
 * page, an ad banner and sibling catalog items in parallel. It turns them into adapter items for
 * the view: banner, compatibility info, siblings, products and an optional legal notice. Later
 * pages run the loader stored from the previous page. A loading-state field, set by lifecycle
 * callbacks and loaders, decides what onResume starts and lets a load cut off by onDestroy be
 * retried.
 */
package com.eltatia.eltatia.scene.main.child.home.listing

import com.google.gson.Gson
import com.eltatia.business.service.IAdService
import com.eltatia.business.service.ICatalogService
import com.eltatia.business.service.IPriceService
import com.eltatia.business.service.IProductService
import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IUserService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.adBannerListDisplayed
import com.eltatia.eltatia.manager.analytics.extension.filterButtonTapped
import com.eltatia.eltatia.manager.analytics.extension.listingOpened
import com.eltatia.eltatia.manager.analytics.extension.listingProductTapped
import com.eltatia.eltatia.manager.analytics.extension.selectItem
import com.eltatia.eltatia.manager.analytics.extension.viewItemList
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.manager.analytics.tag.Origin.Companion.analyticsValueOrNotSet
import com.eltatia.eltatia.manager.analytics.tag.UIAdBannerLocation
import com.eltatia.eltatia.manager.deeplink.IDeepLinkManager
import com.eltatia.eltatia.model.UIAdBanner
import com.eltatia.eltatia.scene.main.child.AMainPresenter
import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.AHomeListingItem
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingBannerItem
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingCompatibilityInfoItem
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingLegalNoticeItem
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingLoadingItem
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingProductItem
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingSiblingGenericsItem
import com.eltatia.shared.extension.double_.ceilToString
import com.eltatia.shared.extension.url.addDAMQueryParameters
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.manager.performance.IPerformanceManager
import com.eltatia.shared.model.Page
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductGeneric
import com.eltatia.shared.model.product.ProductSorter
import com.eltatia.shared.model.vehicle.Vehicle
import fr.melteren.toolkit.utils.string.DynamicString
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class HomeListingPresenter @Inject constructor(
    private val homeService: HomeService,
    productService: IProductService,
    private val priceService: IPriceService,
    private val urlService: IUrlService,
    private val vehicleService: IVehicleService,
    private val adBannerService: IAdService,
    private val prefManager: IPrefManager,
    private val analyticsManager: AnalyticsManager,
    private val performanceManager: IPerformanceManager,
    private val deeplinkManager: IDeepLinkManager,
    private val userService: IUserService,
    catalogService: ICatalogService
) :
    AMainPresenter<HomeListingView>() {

    companion object {
        /**
         * Page size passed to the product service when paging is on, and the multiplier that turns
         * a page number into an absolute analytics position.
         */
        const val ITEMS_PER_PAGE: Int = 20
        /**
         * Minimum product count for paging; below it the whole result is requested in one call
         * with a null page size.
         */
        const val PAGING_THRESHOLD: Int = 150
    }

    /**
     * Records what onResume should do next; the two LOADING values mean a coroutine is in flight
     * and suppress any new load.
     */
    private enum class LoadingState {
        FIRST_ITEMS_TO_BE_LOAD,
        FIRST_ITEMS_LOADING,
        NEXT_ITEMS_TO_BE_LOAD,
        NEXT_ITEMS_LOADING,
        IDLE
    }

    /**
     * Vehicle in effect for the last first load; onResume compares it with the service's current
     * vehicle to detect a change.
     */
    private var currentSelectedVehicle: Vehicle? = null

    /**
     * When null, getItems clears the list and stops early, and onFilterClicked does nothing.
     */
    private var filters: ProductFilters? = null

    /**
     * Loader for the following page, copied from the last page shown; null means there is nothing
     * more to fetch.
     */
    private var nextItems: (suspend () -> Page<Product>)? = null

    /**
     * Running count of adapter items added since the last first load, including banners and
     * notices, used as the insertion index for the next batch.
     */
    private var productCount: Int = 0

    private var loadingState: LoadingState = LoadingState.FIRST_ITEMS_TO_BE_LOAD

    private var productSorter: ProductSorter = ProductSorter.DEFAULT

    private var isPagingEnabled: Boolean = true

    /**
     * Read from the price service on every access rather than cached here.
     */
    private val productExtraPriceInfo
        get() = priceService.productExtraPriceInfo

    private val productService = productService
    private val catalogService = catalogService

    override fun onAttached() {
        super.onAttached()
        // The filter button is enabled only while no load is running.
        view?.showFilterButton(!loadingState.isLoading(), isPagingEnabled)
    }

    override fun onResume() {
        super.onResume()
        launch {
            // A vehicle change resets filters and forces a reload only if something was already
            // loaded or loading; in the to-be-loaded state the coming load reads the vehicle
            // anyway.
            if (currentSelectedVehicle != vehicleService.getSelectedVehicle() && loadingState != LoadingState.FIRST_ITEMS_TO_BE_LOAD) {
                resetFilterAndSorter()
                loadingState = LoadingState.FIRST_ITEMS_TO_BE_LOAD
            }

            // Loading states fall through to the empty branch, so an in-flight load is not started
            // twice.
            when (loadingState) {
                LoadingState.FIRST_ITEMS_TO_BE_LOAD -> loadFirstItems()
                LoadingState.NEXT_ITEMS_TO_BE_LOAD -> loadNextItems()
                else -> {
                }
            }
        }
        // Requested on every resume, independent of the listing load.
        view?.loadLoyaltyBalance()
    }

    override fun onDestroy() {
        // Rolls an interrupted load back to its "to be load" state so the next onResume restarts
        // it instead of treating it as still running.
        loadingState = when (loadingState) {
            LoadingState.NEXT_ITEMS_LOADING -> LoadingState.NEXT_ITEMS_TO_BE_LOAD
            LoadingState.FIRST_ITEMS_LOADING -> LoadingState.FIRST_ITEMS_TO_BE_LOAD
            else -> loadingState
        }
        super.onDestroy()
    }

    fun setOriginAnalytics(origin: Origin) = analyticsManager.listingOpened(origin)

    /**
     * A null argument keeps the current value. Nothing is fetched here; the state change makes the
     * next onResume, or an explicit loadFirstItems, reload from scratch.
     */
    fun setFiltersAndSorter(filters: ProductFilters? = null, productSorter: ProductSorter? = null) {
        if (filters != null) {
            this.filters = filters
        }
        if (productSorter != null) {
            this.productSorter = productSorter
        }
        loadingState = LoadingState.FIRST_ITEMS_TO_BE_LOAD
    }

    fun onFilterClicked() {
        // Without filters there is nothing to edit, so neither analytics nor navigation happen.
        val filters = filters ?: return
        analyticsManager.filterButtonTapped(filters)
        view?.goToFilters(filters, productSorter)
    }

    fun onComparatorClicked(comparedProducts: Set<Product>) {
        view?.goToComparator(ArrayList(comparedProducts))
    }

    fun loadFirstItems() {
        launch {
            try {
                // The enclosing class is named explicitly because the state is set from inside the
                // coroutine lambda.
                this@HomeListingPresenter.loadingState = LoadingState.FIRST_ITEMS_LOADING

                getItems()

                this@HomeListingPresenter.loadingState = LoadingState.IDLE
            } catch (t: Throwable) {
                // On failure the state returns to "to be load" so a resume retries, the spinner
                // item is removed and the error view shown.
                this@HomeListingPresenter.loadingState = LoadingState.FIRST_ITEMS_TO_BE_LOAD
                Logger.error(t)
                view?.removeItems { it is HomeListingLoadingItem }
                view?.showError(true)
            }
        }
    }

    private fun resetFilterAndSorter() {
        // Mutates the stored filters in place, unlike getItems, which strips a deep copy.
        filters?.removeUserFacingFilters()
        productSorter = ProductSorter.DEFAULT
        view?.resetFilterAndSorter()
    }

    private suspend fun getItems() {
        // Starts a fresh list: selections, items, counters, error and no-result views and the
        // next-page loader are all cleared before fetching.
        resetComparator()
        performanceManager.startTrace("get_items_listing")
        view?.clearItems()

        productCount = 0
        view?.showFilterButton(false, true)
        view?.showNoResult(false)
        view?.showError(false)
        nextItems = null
        val performanceTraceAttributesMap = hashMapOf<String, String>()
        performanceTraceAttributesMap["origin"] =
            origin.lastFeature.analyticsValueOrNotSet()
        // Returns before the loading item is added, leaving an empty list and a disabled filter
        // button.
        val filters = filters ?: return
        currentSelectedVehicle = vehicleService.getSelectedVehicle()
        view?.addItems(listOf(HomeListingLoadingItem()))

        // The count uses a copy without user-facing filters, so paging and filter-button
        // visibility depend on the broader result while products are fetched with the full
        // filters.
        val filtersCopy = filters.deepCopy()
        filtersCopy.removeUserFacingFilters()

        var totalItems = 0

        withContext(Dispatchers.IO) {
            totalItems = productService.countProducts(filtersCopy)
        }

        performanceTraceAttributesMap["withVehicleSelected"] =
            (currentSelectedVehicle != null).toString()

        // For example, 149 matching products load in one unpaged request; 150 load in pages of 20.
        isPagingEnabled = (totalItems >= PAGING_THRESHOLD)
        val itemsPerPage: Int? = if (isPagingEnabled) ITEMS_PER_PAGE else null
        performanceTraceAttributesMap["totalItems"] = totalItems.toString()
        performanceManager.addAttributes(
            "get_items_listing",
            performanceTraceAttributesMap
        )
        getProducts(filters, itemsPerPage, currentSelectedVehicle)
        // The filter button stays disabled when the broader count is zero.
        view?.showFilterButton(totalItems > 0, isPagingEnabled)
        performanceManager.stopTrace("get_items_listing")
    }

    private suspend fun getProducts(
        productFilters: ProductFilters,
        itemsPerPage: Int?,
        selectedVehicle: Vehicle?
    ) {

        // Fetch products, ad banner and siblings concurrently
        val (productPage, adBanner, siblings) = withContext(Dispatchers.IO) {
            val productPageDeferred = async {
                productService.getProducts(productFilters, productSorter, itemsPerPage)
            }
            val adBannerDeferred = async {
                getListingAdBanner(productFilters)
            }
            // Siblings are requested only when getTheOnlyGenericId returns a value; otherwise the
            // third result is null.
            val siblingsDeferred = productFilters.getTheOnlyGenericId()?.let { uniqueGenericId ->
                async {
                    catalogService.getSiblings(CatalogItem.Id.Generic(uniqueGenericId))
                }
            }

            // Wait for all results
            Triple(productPageDeferred.await(), adBannerDeferred.await(), siblingsDeferred?.await())
        }
        // Built after the fetch from the vehicle captured in getItems, not re-read from the
        // service.
        val compatibilityInfoItems = addCompatibilityInfoItem(selectedVehicle)
        // On an empty page the list, including the loading item, is cleared and the no-result view
        // shown; addProducts then adds no banner, info or sibling items.
        if (productPage.count == 0) {
            view?.showNoResult(productPage.count == 0)
            view?.clearItems()
        }

        addProducts(productPage, adBanner, compatibilityInfoItems, siblings)
    }

    fun loadNextItems() {
        // Set before the null check so that with no next loader the state settles on IDLE instead
        // of staying pending.
        loadingState = LoadingState.IDLE
        nextItems?.let {
            launch {
                try {
                    this@HomeListingPresenter.loadingState = LoadingState.NEXT_ITEMS_LOADING
                    val productPage = withContext(Dispatchers.IO) {
                        // Runs the loader stored from the previous page on the IO dispatcher.
                        it()
                    }
                    addProducts(productPage)
                    this@HomeListingPresenter.loadingState = LoadingState.IDLE
                } catch (t: Throwable) {
                    // Back to pending so the next onResume retries this page; only the loading
                    // item is removed, with no error view.
                    this@HomeListingPresenter.loadingState = LoadingState.NEXT_ITEMS_TO_BE_LOAD
                    Logger.error(t)
                    view?.removeItems { it is HomeListingLoadingItem }
                }
            }
        }
    }

    /**
     * Failures are logged with the filter values as JSON and turned into null, so a banner error
     * never blocks the product load.
     */
    private suspend fun getListingAdBanner(productFilters: ProductFilters): UIAdBanner? {
        performanceManager.startTrace("get_ad_banner_listing")
        val adBanner = try {
            adBannerService.getProductListAdBanner(productFilters)
        } catch (t: Throwable) {
            val filterValuesJson = Gson().toJson(productFilters.filterValues)
            Logger.error(
                "HomeListingPresenter",
                "adBannerService.getProductListAdBanner(productFilters) return an error : $t. With productFilters : $filterValuesJson"
            )
            null
        }
        val uiAdBanner =
            adBanner?.let {
                UIAdBanner(
                    operationId = it.operationId,
                    imageUrl = it.imageUrl.newBuilder()
                        .addDAMQueryParameters(width = 984, forceFormat = "png").build(),
                    deepLink = deeplinkManager.getUIDeepLink(it.deepLink, origin.copy(Origin.Feature.AD_BANNER)),
                    overlayText = it.overlayText,
                    conditionText = it.conditionText
                )
            }
        performanceManager.stopTrace("get_ad_banner_listing")
        return uiAdBanner
    }

    /**
     * Builds the items shown above the products, only when the page has products, in the order
     * banner, compatibility info, siblings; the banner display is also reported to analytics.
     */
    private fun createProductOtherItems(
        productPage: Page<Product>,
        adBanner: UIAdBanner?,
        compatibilityInfoItem: List<HomeListingCompatibilityInfoItem>,
        siblings: List<CatalogItem>?
    ): ArrayList<AHomeListingItem> {
        val otherItems: ArrayList<AHomeListingItem> = ArrayList()

        if (productPage.items.isNotEmpty()) {
            if (adBanner != null) {
                analyticsManager.adBannerListDisplayed(
                    listOf(adBanner),
                    UIAdBannerLocation.LISTING
                )
            }

            createBannerItem(adBanner)?.let { otherItems.add(it) }

            if (compatibilityInfoItem.isNotEmpty()) {
                otherItems.addAll(compatibilityInfoItem)
            }

            siblings?.let { if(it.isNotEmpty()) otherItems.add(createSiblingGenericsItems(it)) }
        }
        return otherItems
    }

    /**
     * Next pages call this with only the page, so the defaults give them no banner, compatibility
     * or sibling items.
     */
    private fun addProducts(
        productPage: Page<Product>,
        adBanner: UIAdBanner? = null,
        compatibilityInfoItem: List<HomeListingCompatibilityInfoItem> = listOf(),
        siblings: List<CatalogItem>? = null
    ) {
        // Captured before the count grows so the batch is inserted right after the items already
        // added.
        val productIndex = productCount

        val productOtherItems =
            createProductOtherItems(productPage, adBanner, compatibilityInfoItem, siblings)

        var showDepositWarning = false
        var showLegalNotice = false
        var showProEndPriceMessage = false
        val productItems = productPage.items.map { product ->
            val positionIndex: Int = productPage.items.indexOf(product)
            // A cheapest offer with a deposit price above zero turns on the deposit part of the
            // notice; a missing offer or price counts as 0.0.
            if ((product.cheapestOffer?.let { cheapestOffer -> priceService.getOfferPrices(cheapestOffer) }
                    ?.depositPrice ?: 0.0) > 0.0) {
                showDepositWarning = true
            }
            // In pro mode, a public price without VAT on the cheapest offer turns on the pro
            // end-price message.
            if (userService.isProModeEnabledFromCache()) {
                if (product.cheapestOffer?.pricesWithoutVat?.publicPrice != null) {
                    showProEndPriceMessage = true
                }
            }
            // Any offer with an app price turns on the specific-price notice; the flag check skips
            // the scan once set.
            if (!showLegalNotice && product.offers.any { priceService.getOfferPrices(it)?.hasAppPrice() == true }) showLegalNotice =
                true
            productOtherItems.add(
                createHomeListingProductItem(
                    product,
                    productPage,
                    positionIndex
                )
            )
        }

        // One notice is appended after the products of each page that has any flagged product.
        if (showDepositWarning || showLegalNotice || showProEndPriceMessage) productOtherItems.add(
            HomeListingLegalNoticeItem(
                urlService = urlService,
                isDepositEnabled = showDepositWarning,
                isSpecificPriceEnable = showLegalNotice,
                isPublicPriceProEnable = showProEndPriceMessage
            )
        )
        // For example, a first page with a banner, 20 products and a notice adds 22, so the next
        // page is inserted at index 22.
        productCount += productOtherItems.size
        showItems(productPage, productOtherItems, productIndex)

        // A null next ends paging; loadNextItems then has nothing to run.
        nextItems = productPage.next
    }

    private fun createHomeListingProductItem(
        product: Product,
        productPage: Page<Product>,
        positionIndex: Int
    ): HomeListingProductItem {
        return HomeListingProductItem(
            product = product,
            productExtraPriceInfo = productExtraPriceInfo,
            prefManager = prefManager,
            priceService = priceService,
            onProductClick = {
                analyticsManager.selectItem(
                    product,
                    productPage.pageNumber * ITEMS_PER_PAGE + positionIndex,
                    origin
                )
                homeService.onAction(
                    HomeService.Action.ProductInfo(
                        title = DynamicString.StringValue(product.name),
                        product = product,
                        origin = origin
                    )
                )
                val filters = this.filters ?: return@HomeListingProductItem
                analyticsManager.listingProductTapped(filters)
            },
            onExtraPriceClick = {
                val tooltipMsg = productExtraPriceInfo.tooltip
                if (!tooltipMsg.isNullOrEmpty()) {
                    // Shown only when the tooltip text is neither null nor empty.
                    view?.showProductExtraPriceTooltip(tooltipMsg)
                }
            }

        )
    }

    private fun showItems(
        productPage: Page<Product>,
        items: ArrayList<AHomeListingItem>,
        index: Int
    ) {
        // While more pages follow, the view is told so, the page's item-list analytics event is
        // sent and the batch is inserted at the given index. On the last page the loading item is
        // removed and the batch appended.
        if (productPage.next != null) {
            analyticsManager.viewItemList(
                productPage.items,
                productPage.pageNumber * ITEMS_PER_PAGE,
                origin
            )
            view?.hasMoreItems()
            view?.addItems(items, index)

        } else {
            view?.removeItems { it is HomeListingLoadingItem }
            view?.addItems(items)
        }
    }

    private fun createBannerItem(banner: UIAdBanner?): AHomeListingItem? {
        return banner?.let {
            HomeListingBannerItem(
                adBanner = it,
                onSeeConditionTextClick = if (it.conditionText.isNotEmpty())
                    { -> view?.showAdBannerCondition(it.conditionText) } else null
            )
        }
    }

    private fun addCompatibilityInfoItem(
        selectedVehicle: Vehicle?
    ): List<HomeListingCompatibilityInfoItem> {

        // Returns one info item only if the filters accept a vehicle filter and a vehicle is
        // selected; otherwise an empty list.
        return filters?.let { filters ->
            if (filters.isVehicleFilterAccepted && selectedVehicle != null) {
                val genericFilters =
                    filters.get(ProductFilters.Filter.Id.Catalog.Generic())

                val stringResource =
                    DynamicString.StringResource(R.string.homeProductListingCompatibilityInfo)

                val dynamicString: DynamicString? = genericFilters?.let { genericIds ->
                    if (selectedVehicle.engine.oilPanCapacity != null && genericIds.size == 1 && genericIds.contains(
                            ProductFilters.Filter.Value(ProductGeneric.Id.engineOil.string)
                        )
                    ) {
                        // The capacity is rounded up and formatted in the locale of the user's
                        // culture setting.
                        val capacity =
                            selectedVehicle.engine.oilPanCapacity?.ceilToString(locale = prefManager.culture.toLocale())
                        capacity?.let {
                            DynamicString.StringResource(
                                R.string.homeProductOilCapacityInfo,
                                it
                            )
                        }
                    } else stringResource
                } ?: stringResource

                // Falls back to the plain text if the capacity string ends up null.
                listOf(HomeListingCompatibilityInfoItem(dynamicString ?: stringResource))
            } else listOf()
        } ?: listOf()
    }

    /**
     * Tapping a sibling opens that catalog item through the home service, tagged with the
     * sibling-items origin feature.
     */
    private fun createSiblingGenericsItems(siblings: List<CatalogItem>): HomeListingSiblingGenericsItem =
        HomeListingSiblingGenericsItem(
            siblingCatalogItems = siblings,
            onSiblingItemClick = { siblingCatalogItem ->
                homeService.onAction(HomeService.Action.Catalog(siblingCatalogItem, origin.copy(Origin.Feature.SIBLING_CATALOG_ITEMS)))
            }
        )
    /**
     * Passes the compared products to the home service with the screen's origin.
     */
    fun goToComparator(comparedProducts: ArrayList<Product>) = homeService.onAction(HomeService.Action.Comparator(comparedProducts, origin))

    private fun resetComparator() {
        // Clears the comparison selection in the view before each first load.
        view?.resetSelectedItems()
    }

    /**
     * True only for the two in-flight states.
     */
    private fun LoadingState.isLoading() =
        (this == LoadingState.NEXT_ITEMS_LOADING || this == LoadingState.FIRST_ITEMS_LOADING)
}
