/*
 * Drives the home screen by loading ad banners, top sales, last-seen products, an accessory
 * category and a loyalty balance off the main thread, then publishing them as UI state. Content
 * lists live in one state flow, section visibility flags in a second and the error flag in a
 * third, while one-shot navigation requests go out through a shared event flow. Each emission of
 * the selected vehicle, and each retry, starts a new load through getItems. Each load takes a
 * numbered id, and only the newest id may write its results, its error flag or the end of loading.
 * Click callbacks built into the list items report analytics and then hand navigation to
 * HomeService or the event flow.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.business.service.IAdService
import com.eltatia.business.service.ICatalogService
import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.ICustomerService
import com.eltatia.business.service.ILoyaltyService
import com.eltatia.business.service.IOrderService
import com.eltatia.business.service.IPriceService
import com.eltatia.business.service.IProductService
import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IUserService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.adBannerListDisplayed
import com.eltatia.eltatia.manager.analytics.extension.adBannerSelected
import com.eltatia.eltatia.manager.analytics.extension.homeAccessoriesClicked
import com.eltatia.eltatia.manager.analytics.extension.homeAccountClicked
import com.eltatia.eltatia.manager.analytics.extension.homeCatalogClicked
import com.eltatia.eltatia.manager.analytics.extension.homeLastSeenProductClicked
import com.eltatia.eltatia.manager.analytics.extension.homeTopGenClicked
import com.eltatia.eltatia.manager.analytics.extension.ordersClicked
import com.eltatia.eltatia.manager.analytics.extension.selectItem
import com.eltatia.eltatia.manager.analytics.extension.viewItemList
import com.eltatia.eltatia.manager.analytics.extension.contactNumberClicked
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.manager.analytics.tag.UIAdBannerLocation
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager
import com.eltatia.eltatia.manager.deeplink.IDeepLinkManager
import com.eltatia.eltatia.manager.feedback.IFeedbackManager
import com.eltatia.eltatia.model.UIAdBanner
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.base.viewmodel.BaseViewModel
import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.AHomeCatalogItem
import com.eltatia.eltatia.scene.main.child.home.main.adapter.item.HomeImageBannerItem
import com.eltatia.eltatia.scene.main.child.home.main.adapter.item.HomeMainItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.HorizontalProductItem
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.ContactItem
import com.eltatia.shared.extension.url.addDAMQueryParameters
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.ICustomShortcutManager
import com.eltatia.shared.manager.performance.IPerformanceManager
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.customerService.ContactType
import com.eltatia.shared.model.product.Product

import fr.melteren.toolkit.utils.string.DynamicString

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Several dependencies, and the boolean state flow, are internal rather than private, so other
 * code in the same module can reach them; the loaders in getItems receive this view model as their
 * argument.
 */
class HomeMainViewModel @Inject constructor(
    private val vehicleService: IVehicleService,
    private val homeService: HomeService,
    private val adBannerService: IAdService,
    private val orderService: IOrderService,
    private val analyticsManager: AnalyticsManager,
    internal val catalogService: ICatalogService,
    private val feedbackManager: IFeedbackManager,
    private val urlService: IUrlService,
    private val productService: IProductService,
    private val cultureService: ICultureService,
    private val customerService: ICustomerService,
    private val deepLinkManager: IDeepLinkManager,
    internal val loyaltyService: ILoyaltyService,
    private val priceService: IPriceService,
    private val userService: IUserService,
    internal val authenticationManager: IAuthenticationManager,
    private val performanceManager: IPerformanceManager,
    private val shortcutManager: ICustomShortcutManager
) : BaseViewModel() {

    companion object {
        /**
         * The same id is given to every banner item built by createBannerItem, so banners cannot
         * be told apart by this id.
         */
        private const val ID_BANNER = "banner"
    }

    /**
     * Cache for getLastSeenProducts: it is null until the first successful fetch, then reused by
     * every later load for the life of this view model; getItems has a local of the same name that
     * shadows it.
     */
    private var lastSeenProducts: List<Product>? = null

    // Identifies the most recent home load; only that load may publish its results.
    private var itemsLoadId = 0

    private val _homeMainStateFlow: MutableStateFlow<HomeMainState> = MutableStateFlow(HomeMainState())
    val homeMainStateFlow = _homeMainStateFlow.asStateFlow()

    private val _homeMainErrorStateFlow: MutableStateFlow<HomeMainErrorState> =
        MutableStateFlow(HomeMainErrorState())
    val homeMainErrorStateFlow = _homeMainErrorStateFlow.asStateFlow()

    internal val _homeMainBooleanStateFlow: MutableStateFlow<HomeMainBooleanState> =
        MutableStateFlow(HomeMainBooleanState())
    val homeMainBooleanStateFlow = _homeMainBooleanStateFlow.asStateFlow()

    /**
     * There is no replay and one extra buffer slot, so an event emitted while nobody collects is
     * dropped, and a sender only suspends when a second event arrives while the collector is still
     * busy with the first.
     */
    private val _homeMainEventFlow: MutableSharedFlow<HomeMainEvent> =
        MutableSharedFlow(0, 1, BufferOverflow.SUSPEND)
    val homeMainEventFlow = _homeMainEventFlow.asSharedFlow()

    init {
        // Contacts are built once here and are not rebuilt by later loads.
        setContactItems()
        // The engagement block flag is written only when pro mode is off; in pro mode it keeps the
        // value that HomeMainState starts with.
        if (userService.isProModeEnabledFromCache().not()) {
            _homeMainBooleanStateFlow.update { stateValue ->
                stateValue.copy(showEngagementBlock = cultureService.isSelectedCountryFrenchOverseas())
            }
        }

        launch {
            // Every emission, the first included, restarts the home load, so a vehicle change
            // refreshes all sections; the flag records whether any vehicle is selected.
            vehicleService.listenSelectedVehicle().collect { vehicle ->
                _homeMainBooleanStateFlow.update { it.copy(showVehicleSelected = vehicle != null) }
                getItems()
            }
        }

        shortcutManager.createOrUpdateGarageShortcut()
    }

    /**
     * Turning loading off only clears the spinner flag. Each section flag comes back through the
     * show functions called from showItems, so the sections of a failed load stay hidden.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            // Hides every section while the items are loading
            _homeMainBooleanStateFlow.update { stateValue ->
                stateValue.copy(
                    showRateApp = false,
                    showLoading = true,
                    showRapidAccess = false,
                    showStaticItems = false,
                    showAdBanners = false,
                    showHomeTopSales = false,
                    showLastSeenProduct = false,
                    showAccessories = false,
                    showLoyalty = false
                )
            }
        } else {
            _homeMainBooleanStateFlow.update { stateValue ->
                stateValue.copy(showLoading = false)
            }
        }
    }

    fun getItems() {
        // Example: the first vehicle emission starts load 1 and a retry starts load 2; if load 1
        // ends last, it sees 1 != 2 and writes nothing.
        val loadId = ++itemsLoadId
        performanceManager.startTrace("get_items_home")
        // The error flag is cleared before the coroutine starts, so a retry hides the previous
        // error at once.
        _homeMainErrorStateFlow.update { stateValue ->
            stateValue.copy(showError = false)
        }
        launch {
            try {
                showLoading(true)

                // Results are gathered into these locals, so nothing reaches the state flows until
                // every fetch has finished.
                var uiAdBanners: List<UIAdBanner> = emptyList()
                var topSales: List<CatalogItem> = emptyList()
                var lastSeenProducts: List<Product> = emptyList()
                var accessoryCategory: CatalogItem? = null
                var loyaltyBalance: Double? = null

                // The fetches run in sequence in this order, with the connected user first.
                // getConnectedUser, getAdBanners and getLastSeenProducts catch their own failures,
                // but an exception from any loader skips the remaining fetches and reaches the
                // catch below.
                withContext(Dispatchers.IO) {
                    getConnectedUser()
                    uiAdBanners = getAdBanners()
                    topSales = TopSalesLoader(this@HomeMainViewModel).run()
                    lastSeenProducts = getLastSeenProducts()
                    accessoryCategory = AccessoryCategoryLoader(this@HomeMainViewModel).run()
                    loyaltyBalance = LoyaltyBalanceLoader(this@HomeMainViewModel).run()
                }

                // If a newer load started in the meantime, this stale result is dropped without
                // touching the state.
                if (loadId == itemsLoadId) {
                    showItems(uiAdBanners, topSales, lastSeenProducts, accessoryCategory, loyaltyBalance)
                }
            } catch (e: Throwable) {
                // Errors are logged for every load, but only the latest load may raise the error
                // flag.
                Logger.error(e)
                if (loadId == itemsLoadId) {
                    _homeMainErrorStateFlow.update { stateValue ->
                        stateValue.copy(showError = true)
                    }
                }
            } finally {
                // Runs on success, failure and cancellation alike, so the latest load always
                // closes the loading flag and the performance trace.
                if (loadId == itemsLoadId) {
                    showLoading(false)
                    performanceManager.stopTrace("get_items_home")
                }
            }
        }
    }

    private suspend fun showItems(
        uiAdBanners: List<UIAdBanner>,
        topSales: List<CatalogItem>,
        lastSeenProducts: List<Product>,
        accessoryCategory: CatalogItem?,
        loyaltyBalance: Double?
    ) {
        // Sections are published one at a time in this order. Because showLoading(false) runs only
        // in the finally of getItems, the spinner stays up until all of them are written.
        showBannerItems(uiAdBanners)
        showHomeTopSales(topSales)
        showShortcutAccess()

        // Static items are shown on every successful load, and the rate-app row depends only on
        // feedbackManager.
        _homeMainBooleanStateFlow.update { stateValue ->
            stateValue.copy(
                showRateApp = feedbackManager.canSendFeedback(),
                showStaticItems = true
            )
        }

        // Pairs the pro-mode flag with the cached first name; when no user is cached, the name is
        // an empty string.
        _homeMainStateFlow.update { stateValue ->
            val isProMode = userService.isProModeEnabledFromCache()
            val user = userService.getUserFromCache()
            stateValue.copy(proModeUserFirstName = isProMode to user?.firstName.orEmpty())
        }

        showLastSeenProductItems(lastSeenProducts)
        showAccessories(accessoryCategory)
        setLoyaltyBalance(loyaltyBalance)
    }

    private suspend fun getConnectedUser() {
        // Bounds the user fetch to 10 seconds; the result of withTimeoutOrNull is discarded.
        withTimeoutOrNull(10000L) {
            try {
                // Without an access token, the user is not fetched and the orders shortcut is not
                // touched.
                val userAccessToken = authenticationManager.getUserAccessToken() ?: return@withTimeoutOrNull
                userService.getUser(userAccessToken)
                // Reached only after getUser returns without throwing.
                shortcutManager.createOrUpdateOrdersShortcut()
            } catch (e: Throwable) {
                // Failures are logged and swallowed, so the remaining fetches in getItems still
                // run.
                Logger.error(e)
            }
        }
    }

    private suspend fun showShortcutAccess() {
        try {
            // Rapid access is offered only to a logged-in user whom orderService reports as having
            // ordered in the last ten days; a missing token hides it.
            val userAccessToken = authenticationManager.getUserAccessToken()
            if (userAccessToken != null) {
                _homeMainBooleanStateFlow.update { stateValue ->
                    stateValue.copy(showRapidAccess = orderService.hasUserOrderedInTheLastTenDays())
                }
            } else {
                _homeMainBooleanStateFlow.update { stateValue ->
                    stateValue.copy(showRapidAccess = false)
                }
            }
        } catch (e: Throwable) {
            // If reading the token throws, the order check is still made; an exception thrown by
            // that check is not caught here and reaches the catch in getItems.
            _homeMainBooleanStateFlow.update { stateValue ->
                stateValue.copy(showRapidAccess = orderService.hasUserOrderedInTheLastTenDays())
            }
            Logger.error("error", "can not get UserAccessToken exception $e")
        }
    }

    /**
     * When the service fails, this returns an empty list, which hides the banner section instead
     * of failing the whole load.
     */
    internal suspend fun getAdBanners(): List<UIAdBanner> {
        performanceManager.startTrace("get_ad_banners_home")
        val adBanners = try {
            adBannerService.getHomeAdBanners()
        } catch (e: Throwable) {
            Logger.error("HomeMainViewModel", "adBannerService.getHomeAdBanners() return an error : $e. ")
            emptyList()
        }
        // Each banner image URL is rebuilt with DAM parameters for a 984-wide PNG, and its deep
        // link is resolved with an origin tagged as coming from an ad banner.
        return adBanners.map { adBanner ->
            UIAdBanner(
                operationId = adBanner.operationId,
                imageUrl = adBanner.imageUrl.newBuilder()
                    .addDAMQueryParameters(width = 984, forceFormat = "png")
                    .build(),
                deepLink = deepLinkManager.getUIDeepLink(
                    deeplink = adBanner.deepLink,
                    origin = origin.copy(lastFeature = Origin.Feature.AD_BANNER)
                ),
                overlayText = adBanner.overlayText,
                conditionText = adBanner.conditionText
            )
        }.also {
            performanceManager.stopTrace("get_ad_banners_home")
        }
    }

    private fun showBannerItems(uiAdBanners: List<UIAdBanner>) {
        // The display event is sent even when the list is empty.
        analyticsManager.adBannerListDisplayed(uiAdBanners, UIAdBannerLocation.HOME)
        // The list position becomes the analytics index used by each banner's click handler; for
        // example, the third banner reports index 2.
        _homeMainStateFlow.update { stateValue ->
            stateValue.copy(adBanners = uiAdBanners.mapIndexed { index, uiAdBanner ->
                createBannerItem(index, uiAdBanner)
            })
        }
        _homeMainBooleanStateFlow.update { stateValue ->
            stateValue.copy(showAdBanners = uiAdBanners.isNotEmpty())
        }
    }

    private fun showHomeTopSales(topSales: List<CatalogItem>) {
        // Positions become the analytics index in createTopSalesItem; an empty list still writes
        // an empty list to the state and hides the section.
        _homeMainStateFlow.update { stateValue ->
            stateValue.copy(homeTopSales = topSales.mapIndexed { index, catalogItem ->
                createTopSalesItem(index, catalogItem)
            })
        }
        _homeMainBooleanStateFlow.update { stateValue ->
            stateValue.copy(showHomeTopSales = topSales.isNotEmpty())
        }
    }

    /**
     * A null category leaves the previous accessories list in the state and only hides the
     * section. Example: a category with three sub-items shows three items and sets the flag to
     * true, while an empty one sets it to false.
     */
    private fun showAccessories(accessoryCategory: CatalogItem?) {
        accessoryCategory?.let { accessoriesCategory ->
            val accessories = accessoriesCategory.subCatalogItems
            _homeMainStateFlow.update { stateValue ->
                stateValue.copy(accessories = accessories.mapIndexed { index, catalogItem ->
                    createAccessoryItem(index, catalogItem)
                })
            }
        }
        val itemCount = accessoryCategory?.subCatalogItems?.count() ?: 0
        _homeMainBooleanStateFlow.update { stateValue ->
            stateValue.copy(showAccessories = itemCount > 0)
        }
    }

    private fun setLoyaltyBalance(balance: Double?) {
        // The description has three cases: a null balance means no connected balance, exactly 0.0
        // gives the zero message, and any other value gives the positive-balance message.
        if (loyaltyService.isLoyaltyEnabled()) {
            val loyaltyBalanceCardDescription: DynamicString =
                if (balance == null) {
                    DynamicString.StringResource(R.string.loyaltyBalanceCardNonConnectedDescription)
                } else if (balance == 0.0) {
                    DynamicString.StringResource(R.string.loyaltyBalanceCardConnectedZeroBalance)
                } else {
                    DynamicString.StringResource(R.string.loyaltyBalanceCardConnectedPositiveBalance)
                }
            // Example: null gives isConnected false with formatPrice(0.0) shown, and 12.5 gives
            // isConnected true with formatPrice(12.5) and the positive description.
            if (balance == null) {
                _homeMainStateFlow.update { stateValue ->
                    stateValue.copy(
                        loyaltyBalanceInfo = LoyaltyBalanceInfo(
                            isConnected = false,
                            balance = priceService.formatPrice(0.0),
                            descriptionText = loyaltyBalanceCardDescription
                        )
                    )
                }
            } else {
                _homeMainStateFlow.update { stateValue ->
                    stateValue.copy(
                        loyaltyBalanceInfo = LoyaltyBalanceInfo(
                            isConnected = true,
                            balance = priceService.formatPrice(balance),
                            descriptionText = loyaltyBalanceCardDescription
                        )
                    )
                }
            }
            _homeMainBooleanStateFlow.update { stateValue ->
                stateValue.copy(showLoyalty = true)
            }
        } else {
            // When loyalty is disabled, the balance passed in is ignored and the card is hidden.
            _homeMainBooleanStateFlow.update { stateValue ->
                stateValue.copy(showLoyalty = false)
            }
        }
    }

    /**
     * Takes the same path as a vehicle change: a new load id is taken, so any load still running
     * is ignored.
     */
    fun retry() = getItems()

    internal suspend fun getLastSeenProducts(): List<Product> {
        performanceManager.startTrace("get_last_seen_products")
        return try {
            // The service is called only while the cache is null. A successful result, even an
            // empty one, is kept and never fetched again, while a failure leaves the cache null so
            // the next load tries again.
            if (lastSeenProducts == null) {
                lastSeenProducts = productService.getLastSeenProducts()
            }
            lastSeenProducts.orEmpty()
        } catch (e: Throwable) {
            Logger.error("HomeMainPresenter", "productService.getLastSeenProducts() return an error $e")
            emptyList()
        }.also {
            performanceManager.stopTrace("get_last_seen_products")
        }
    }

    private fun showLastSeenProductItems(lastSeenProducts: List<Product>) {
        performanceManager.startTrace("show_last_seen_products")
        val lastSeenOrigin = origin.copy(
            lastFeature = Origin.Feature.LAST_SEEN_PRODUCTS,
            lastProductListKind = Origin.ProductListKind.LAST_SEEN_PRODUCTS
        )
        // Reports the whole list with a starting index of 0, even when it is empty.
        analyticsManager.viewItemList(lastSeenProducts, 0, lastSeenOrigin)
        val lastSeenProductItems = lastSeenProducts.mapIndexed { index, product ->
            HorizontalProductItem(product) {
                analyticsManager.homeLastSeenProductClicked(index)
                analyticsManager.selectItem(product, index, lastSeenOrigin)
                homeService.onAction(
                    HomeService.Action.ProductInfo(
                        title = DynamicString.StringValue(product.name),
                        productId = product.id,
                        origin = lastSeenOrigin
                    )
                )
            }
        }
        performanceManager.stopTrace("show_last_seen_products")
        // An empty result keeps the previous list in the state; only the visibility flag hides it.
        if (lastSeenProductItems.isNotEmpty()) {
            _homeMainStateFlow.update { stateValue ->
                stateValue.copy(lastSeenProducts = lastSeenProductItems)
            }
        }
        _homeMainBooleanStateFlow.update { stateValue ->
            stateValue.copy(showLastSeenProduct = lastSeenProductItems.isNotEmpty())
        }
    }

    /**
     * position is the banner's index in the list and is used only for the analytics event.
     */
    private fun createBannerItem(position: Int, banner: UIAdBanner): AHomeCatalogItem {
        val deepLink = banner.deepLink
        // The condition link gets a handler only when conditionText is not empty; otherwise its
        // handler is null.
        return HomeImageBannerItem(
            id = ID_BANNER,
            bannerUrl = banner.imageUrl,
            overlayText = banner.overlayText,
            conditionText = banner.conditionText,
            // Banners leading to the home screen are not clickable
            onBannerClick = if (deepLink != null && deepLink !is UIDeepLink.Home) {
                {
                    analyticsManager.adBannerSelected(
                        adBanner = banner,
                        index = position,
                        uiAdBannerLocation = UIAdBannerLocation.HOME
                    )
                    _homeMainEventFlow.emitAsync(HomeMainEvent.GoToMain(deepLink))
                }
            } else {
                null
            },
            onSeeConditionTextClick = {
                _homeMainEventFlow.emitAsync(HomeMainEvent.ShowAdBannerCondition(banner.conditionText))
            }.takeIf { banner.conditionText.isNotEmpty() }
        )
    }

    /**
     * The image URL asks for a 200-wide PNG; when urlService returns no URL for the item, an empty
     * string is used.
     */
    private fun createTopSalesItem(position: Int, catalogItem: CatalogItem) = HomeMainItem(
        item = catalogItem,
        genericImageUrl = urlService.getCatalogItemImageUrl(catalogItem.id)
            ?.newBuilder()
            ?.addDAMQueryParameters(width = 200, forceFormat = "png")?.build()?.toString() ?: "",
        onClick = {
            analyticsManager.homeTopGenClicked(position)
            homeService.onAction(
                HomeService.Action.Catalog(
                    catalogItem,
                    origin.copy(lastFeature = Origin.Feature.TOP_SALES)
                )
            )
        }
    )

    /**
     * Built the same way as createTopSalesItem; only the analytics event and the origin feature,
     * ACCESSORIES, differ.
     */
    private fun createAccessoryItem(position: Int, catalogItem: CatalogItem) = HomeMainItem(
        item = catalogItem,
        genericImageUrl = urlService.getCatalogItemImageUrl(catalogItem.id)
            ?.newBuilder()
            ?.addDAMQueryParameters(width = 200, forceFormat = "png")?.build()?.toString() ?: "",
        onClick = {
            analyticsManager.homeAccessoriesClicked(position)
            homeService.onAction(
                HomeService.Action.Catalog(
                    catalogItem,
                    origin.copy(lastFeature = Origin.Feature.ACCESSORIES)
                )
            )
        }
    )

    fun onSearchClicked() {
        homeService.onAction(HomeService.Action.Search(origin))
    }

    fun onScanClicked() {
        homeService.onAction(HomeService.Action.Scan(origin))
    }

    fun onMyOrdersClicked() {
        analyticsManager.ordersClicked()
        homeService.onAction(HomeService.Action.Order)
    }

    fun onMyAccountClicked() {
        analyticsManager.homeAccountClicked()
        homeService.onAction(HomeService.Action.Account)
    }

    fun goToCatalog() {
        analyticsManager.homeCatalogClicked()
        homeService.onAction(HomeService.Action.CatalogSection(origin.copy(lastFeature = Origin.Feature.CATALOG)))
    }

    /**
     * Hides the rate row at once and records the close with feedbackManager; canSendFeedback is
     * read again on the next successful load.
     */
    fun closeRateItem() {
        _homeMainBooleanStateFlow.update { stateValue ->
            stateValue.copy(showRateApp = false)
        }
        feedbackManager.setBannerClosed()
    }

    private fun setContactItems() {
        performanceManager.startTrace("get_contact_items_home")
        // Only PHONE and WHATSAPP contacts emit a navigation event, carrying the contact value;
        // every other type sends only the click analytics.
        val contactItems = customerService.getCustomerServiceContacts().map { customerServiceContact ->
            ContactItem(
                customerServiceContact.title,
                customerServiceContact.info,
                customerServiceContact.displayValue,
                customerServiceContact.type
            ) {
                analyticsManager.contactNumberClicked()
                when (customerServiceContact.type) {
                    ContactType.PHONE -> _homeMainEventFlow.emitAsync(HomeMainEvent.GoToCall(customerServiceContact.value))
                    ContactType.WHATSAPP -> _homeMainEventFlow.emitAsync(HomeMainEvent.GoToWhatsApp(customerServiceContact.value))
                    else -> {}
                }
            }
        }
        // The mapped list is copied into an ArrayList before it is put into the state.
        _homeMainStateFlow.update { stateValue ->
            stateValue.copy(contactItems = ArrayList(contactItems))
        }
        performanceManager.stopTrace("get_contact_items_home")
    }
}
