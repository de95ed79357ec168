/*
 * Keeps a stack of home-tab screens (a root fragment, nested catalog levels, then optional search,
 * listing, comparator and product screens) and shows the topmost through updateScreen. Actions
 * from homeService are collected once the activity has started, and each is turned into a push
 * onto one of these slots or a call to the listener. Back presses pop the slots in the same
 * priority order that focusableFragment uses to pick the visible screen. Subclasses must assign
 * rootFragment before anything is shown, and homeCatalogOrigin before any listing opens, because
 * both are lateinit. Opening a listing runs in a coroutine and can navigate twice if the wizard
 * hydration returns different filters.
 */
package com.eltatia.eltatia.scene.main.child.home

import android.app.Activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted

import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.manager.wizard.IWizardManager
import com.eltatia.eltatia.manager.wizard.WizardManager
import com.eltatia.eltatia.model.HomeCatalogOrigin
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.model.Wizard
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.main.child.AMainFragment
import com.eltatia.eltatia.scene.main.child.AMainScreenManager
import com.eltatia.eltatia.scene.main.child.MainScreen
import com.eltatia.eltatia.scene.main.child.home.catalog.HomeCatalogFragment
import com.eltatia.eltatia.scene.main.child.home.comparator.ComparatorFragment
import com.eltatia.eltatia.scene.main.child.home.listing.HomeListingFragment
import com.eltatia.eltatia.scene.main.child.home.main.HomeMainFragment
import com.eltatia.eltatia.scene.main.child.home.product.HomeProductFragment
import com.eltatia.eltatia.scene.main.child.home.search.HomeSearchFragment
import com.eltatia.shared.extension.coroutines.launch
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductSorter

import fr.melteren.toolkit.extension.list.removeLast
import fr.melteren.toolkit.utils.string.DynamicString

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor's activity must be a MainActivity, because init casts it. The class passes
 * itself to wizardManager.hydrate as the IWizardNavigation.
 */
abstract class BaseHomeScreenManager(
    private val homeService: HomeService,
    private val wizardManager: IWizardManager,
    private val activity: Activity
) : AMainScreenManager<AMainFragment<*, *>>(), WizardManager.IWizardNavigation {

    /**
     * Destinations that live outside the home stack; calls to it are skipped while listener is
     * null.
     */
    interface Listener {
        fun goToCatalog()
        fun goToMyAccount()
        fun goToMyOrders()
        fun goToAccountCreation(isCartReferrer: Boolean)
        fun goToResetPassword()
    }

    var listener: Listener? = null

    /**
     * Each slot pairs a fragment with the title shown in the header. A non-null slot means that
     * screen is open, and opening the same kind again replaces it.
     */
    private var productFragment: Pair<HomeProductFragment, DynamicString>? = null
    private var listingFragment: Pair<HomeListingFragment, DynamicString>? = null
    private var comparatorFragment: Pair<ComparatorFragment, DynamicString>? = null
    /**
     * These hold the filters and sorter of the open listing. Closing the listing or calling reset
     * sets the filters to null and the sorter to ProductSorter.DEFAULT, not null.
     */
    private var listingProductFilters: ProductFilters? = null
    private var listingProductSorter: ProductSorter? = null
    private var searchFragment: Pair<HomeSearchFragment, DynamicString>? = null
    /**
     * Nested catalog levels, pushed in order; the last entry is the deepest level and sits above
     * the root.
     */
    private val childCatalogFragments = ArrayList<Pair<HomeCatalogFragment, DynamicString>>()

    // Topmost open fragment, falling back to the root one
    private val focusableFragment
        get() = (productFragment
            ?: comparatorFragment
            ?: listingFragment
            ?: searchFragment
            ?: childCatalogFragments.lastOrNull()
            ?: rootFragment)

    /**
     * navigateToListing reads this, so a listing opened before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var homeCatalogOrigin: HomeCatalogOrigin

    /**
     * The bottom of the stack, shown when every other slot is empty; focusableFragment and
     * navigateToWizard both read it.
     */
    protected lateinit var rootFragment: Pair<AMainFragment<*, *>, DynamicString>

    init {
        val lifecycleScope = (activity as MainActivity).lifecycleScope
        // withStarted suspends until the lifecycle reaches STARTED and then runs its block once.
        lifecycleScope.launch {
            (activity as LifecycleOwner).lifecycle.withStarted {
                // The withStarted block cannot suspend, so collection needs its own coroutine in
                // the activity's lifecycleScope, which keeps it alive until the activity is
                // destroyed.
                lifecycleScope.launch {
                    homeService.listenActions().collect {
                        // Actions received while unfocused are dropped, not queued for later.
                        if (isFocused) {
                            when (it) {
                                is HomeService.Action.Catalog -> handleCatalogItem(it.catalogItem, this, it.origin)
                                is HomeService.Action.Listing -> goToListing(
                                    it.title,
                                    it.productFilters,
                                    it.productSorter,
                                    it.origin,
                                    this,
                                    it.navigateFromProduct,
                                )
                                is HomeService.Action.Order -> listener?.goToMyOrders()
                                is HomeService.Action.Account -> listener?.goToMyAccount()
                                is HomeService.Action.CreateAccount -> listener?.goToAccountCreation(false)
                                is HomeService.Action.ResetPassword -> listener?.goToResetPassword()
                                is HomeService.Action.CatalogSection -> listener?.goToCatalog()
                                is HomeService.Action.ProductInfo -> goToProduct(it.title, it.product, it.productId, it.origin)
                                is HomeService.Action.Search -> goToSearch(it.origin)
                                is HomeService.Action.Scan -> goToScan(it.origin)
                                is HomeService.Action.Comparator -> goToComparator(it.comparedProducts, it.origin)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onFocus() {
        super.onFocus()
        // Redraws whatever is currently on top, with no animation, when this manager regains
        // focus.
        showFocusableFragment(MainScreen.Animation.NONE)
    }

    override fun onBackPressed(): Boolean {
        // The visible fragment handles back first. This manager pops a slot only when that call
        // returns true.
        return focusableFragment.first.onBackPressed().let {
            if (it) {
                // Slots are popped in the same order focusableFragment reads them, so each pop
                // removes the screen the user was looking at. For example, with a product open
                // over a listing, one back clears productFragment, shows the listing with PREVIOUS
                // and returns false.
                when {
                    productFragment != null -> {
                        productFragment = null
                        showFocusableFragment(MainScreen.Animation.PREVIOUS)
                    }
                    comparatorFragment != null -> {
                        comparatorFragment = null
                        showFocusableFragment(MainScreen.Animation.PREVIOUS)
                    }
                    listingFragment != null -> {
                        listingFragment = null
                        listingProductFilters = null
                        listingProductSorter = ProductSorter.DEFAULT
                        showFocusableFragment(MainScreen.Animation.PREVIOUS)
                    }
                    searchFragment != null -> {
                        searchFragment = null
                        // Search opens with NONE, so it also closes without an animation.
                        showFocusableFragment(MainScreen.Animation.NONE)
                    }
                    childCatalogFragments.isNotEmpty() -> {
                        childCatalogFragments.removeLast()
                        showFocusableFragment(MainScreen.Animation.PREVIOUS)
                    }
                    else -> {
                        // This is a non-local return out of onBackPressed. True is returned only
                        // when the root is showing and its fragment passed the press on.
                        return true
                    }
                }
            }
            // The result is false both after a pop and when the fragment consumed the press
            // itself.
            false
        }
    }

    /**
     * Clears every slot above the root but leaves rootFragment alone and does not redraw. The
     * screen updates on the next showFocusableFragment, for example from onFocus.
     */
    override fun reset() {
        childCatalogFragments.clear()
        searchFragment = null
        listingFragment = null
        listingProductFilters = null
        listingProductSorter = ProductSorter.DEFAULT
        productFragment = null
        comparatorFragment = null
    }

    /**
     * Opens a deep-linked listing with its own title and filters and the default sort order.
     */
    fun onListingNotification(listing: UIDeepLink.Listing, coroutineScope: CoroutineScope) {
        goToListing(
            DynamicString.StringValue(listing.title),
            listing.productFilters,
            ProductSorter.DEFAULT,
            listing.origin,
            coroutineScope,
        )
    }

    fun onListingNotificationProduct(uiDeepLinkProduct: UIDeepLink.Product) {
        // Only the id is passed, with a null product and an empty title, and the origin is marked
        // as PUSH.
        goToProduct(DynamicString.StringValue(""), null, uiDeepLinkProduct.productId, Origin(Origin.Feature.PUSH))
    }

    private fun handleCatalogItem(
        catalogItem: CatalogItem,
        coroutineScope: CoroutineScope,
        origin: Origin
    ) {
        // An item with children pushes one more catalog level. A leaf opens a listing filtered by
        // its id and titled with its label.
        if (catalogItem.subCatalogItems.isNotEmpty()) {
            childCatalogFragments.add(
                createCatalogFragment(catalogItem, origin = origin) to DynamicString.StringValue(catalogItem.label)
            )
            showFocusableFragment(MainScreen.Animation.NEXT)
        } else {
            goToListing(
                DynamicString.StringValue(catalogItem.label),
                ProductFilters(catalogItem.id),
                ProductSorter.DEFAULT,
                origin,
                coroutineScope
            )
        }
    }

    private fun goToProduct(title: DynamicString, product: Product?, productId: Product.Id?, origin: Origin) {
        // Product has the highest priority in focusableFragment, so it shows above any listing,
        // search or catalog that is already open.
        productFragment =
            createProductFragment(product, productId, origin) to title
        showFocusableFragment(MainScreen.Animation.NEXT)
    }

    private fun goToListing(
        title: DynamicString,
        productFilters: ProductFilters = ProductFilters(),
        productSorter: ProductSorter,
        origin: Origin,
        coroutineScope: CoroutineScope,
        navigateFromProduct: Boolean = false
    ) {
        // The listing appears at once with the given filters. The coroutine then suspends in
        // hydrate, so the order of these steps matters.
        coroutineScope.launch {
            if (navigateFromProduct) {
                // Drop the product screen so the listing replaces it
                productFragment = null
            }
            // This is the first navigation, using the filters as received.
            navigateToListing(productFilters, productSorter, origin, title)
            // If hydrate returns null, or filters equal to the current ones, the first listing
            // stays. Different filters replace it with a second listing that uses the WIZARD
            // feature in its origin and pushes again with NEXT.
            wizardManager.hydrate(productFilters, title, this@BaseHomeScreenManager)?.let { filters ->
                if (filters != productFilters) {
                    navigateToListing(filters, productSorter, origin.copy(Origin.Feature.WIZARD), title)
                }
            }
        }
    }

    private fun navigateToListing(hydratedProductFilters: ProductFilters, productSorter: ProductSorter, origin: Origin, title: DynamicString) {
        // This replaces any listing already open and records the filters and sorter it used.
        listingFragment = createListingFragment(hydratedProductFilters, productSorter, origin, homeCatalogOrigin) to title
        listingProductFilters = hydratedProductFilters
        listingProductSorter = productSorter
        showFocusableFragment(MainScreen.Animation.NEXT)
    }

    private fun goToSearch(origin: Origin) {
        searchFragment = createSearchFragment(origin) to DynamicString.StringResource(R.string.homeSearchTitle)
        showFocusableFragment(MainScreen.Animation.NONE)
    }

    /**
     * This is the same as search, except that the fragment is built with a pending scan.
     */
    fun goToScan(origin: Origin) {
        searchFragment = createSearchFragment(origin, true) to DynamicString.StringResource(R.string.homeSearchTitle)
        showFocusableFragment(MainScreen.Animation.NONE)
    }

    fun navigateToWizard(wizard: Wizard, continuation: CancellableContinuation<ProductFilters?>) {
        // The wizard is handed to the deepest catalog level when one exists. Otherwise it goes to
        // the root, which is used only when it is a HomeMainFragment or a HomeCatalogFragment; any
        // other root type is ignored.
        if (childCatalogFragments.isEmpty()) {
            when (val rootFragmentFirst = rootFragment.first) {
                is HomeMainFragment -> rootFragmentFirst.goToWizard(wizard, continuation)
                is HomeCatalogFragment -> rootFragmentFirst.goToWizard(wizard, continuation)
            }
        } else {
            childCatalogFragments.lastOrNull()?.first?.goToWizard(wizard, continuation)
                ?: Logger.error(
                    "BaseHomeScreenManager",
                    "Can't open wizard without childCatalogFrament"
                )
        }
    }

    private fun goToComparator(comparedProducts: ArrayList<Product>, origin: Origin) {
        // The comparator title comes from a string resource instead of the caller.
        comparatorFragment = createComparatorFragment(comparedProducts, origin) to DynamicString.StringResource(R.string.comparatorTitle)
        showFocusableFragment(MainScreen.Animation.NEXT)
    }

    private fun showFocusableFragment(animation: MainScreen.Animation) {
        // This snapshot is taken so that one fragment supplies the screen, title and icon checks
        // below.
        val focusableFragment = focusableFragment
        // A share icon appears only on product screens. A back icon appears whenever any slot
        // above the root is open. The vehicle banner is hidden only for the comparator.
        updateScreen(
            MainScreen.SingleScreen(
                focusableFragment.first,
                animation,
                focusableFragment.second,
                if (focusableFragment.first is HomeProductFragment) R.drawable.share else null,
                if (productFragment != null || listingFragment != null || searchFragment != null || childCatalogFragments.isNotEmpty() || comparatorFragment != null) R.drawable.back else null,
                withVehicleBanner = focusableFragment.first !is ComparatorFragment
            )
        )
    }

    /**
     * Subclasses use this and createCatalogFragment to build their root fragment.
     */
    protected fun createHomeFragment() = HomeMainFragment.builder().build()

    /**
     * With the defaults (a null item and HOME origin) this builds a top-level catalog, as a root
     * needs. handleCatalogItem passes the item to build a nested level.
     */
    protected fun createCatalogFragment(
        catalogItem: CatalogItem? = null,
        catalogOrigin: HomeCatalogOrigin = HomeCatalogOrigin.HOME,
        origin: Origin
    ) =
        HomeCatalogFragment.builder()
            .withCatalogItem(catalogItem)
            .withCatalogOrigin(catalogOrigin)
            .withOrigin(origin)
            .build()

    private fun createProductFragment(
        product: Product?,
        productId: Product.Id?,
        origin: Origin
    ) =
        HomeProductFragment.builder()
            .withProduct(product)
            .withProductId(productId)
            .withSource(origin)
            .build()

    /**
     * The catalog origin comes from the caller, which here is always homeCatalogOrigin.
     */
    private fun createListingFragment(
        productFilters: ProductFilters,
        productSorter: ProductSorter,
        origin: Origin,
        catalogOrigin: HomeCatalogOrigin,
    ) =
        HomeListingFragment.builder()
            .withFilters(productFilters, productSorter)
            .withSourceAnalytics(origin)
            .withCatalogOrigin(catalogOrigin)
            .build()

    /**
     * pendingScan is true only when this is called from goToScan.
     */
    private fun createSearchFragment(origin: Origin, pendingScan: Boolean = false) =
        HomeSearchFragment.builder()
            .withPendingScan(pendingScan)
            .withOrigin(origin)
            .build()

    private fun createComparatorFragment(comparedProducts: List<Product>, origin: Origin) =
        ComparatorFragment.builder()
            .withComparedProducts(comparedProducts)
            .withOrigin(origin)
            .build()
}
