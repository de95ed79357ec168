/*
 * Drives the home search screen, turning typed text into product suggestions and routing taps to
 * product pages or listings. Each query passes through querySharedFlow, where the onEach step
 * clears the previous result and resets the UI state. The debounced collector then calls search,
 * which fetches on the IO dispatcher and keeps a result only if the query has not changed
 * meanwhile. showSearchResult builds the item list from the accepted result. Three state flows and
 * one event flow expose the results to the screen, and HomeService receives the navigation
 * actions.
 */
package com.eltatia.eltatia.scene.main.child.home.search

import androidx.lifecycle.viewModelScope
import com.eltatia.business.service.IProductService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.algoliaSearchClicked
import com.eltatia.eltatia.manager.analytics.extension.algoliaSearchGenericTap
import com.eltatia.eltatia.manager.analytics.extension.search
import com.eltatia.eltatia.manager.analytics.extension.searchSeeAllTapped
import com.eltatia.eltatia.manager.analytics.extension.selectItem
import com.eltatia.eltatia.manager.analytics.extension.viewItemList
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.scene.base.viewmodel.BaseViewModel
import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.AHomeSearchItem
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.HomeSearchAllProductsItem
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.HomeSearchCFGItem
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.HomeSearchHeaderItem
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.HomeSearchProductItem
import com.eltatia.shared.extension.coroutines.debounce
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductSorter
import com.eltatia.shared.model.productSearchSuggestion.OemOrReferenceProductSearchSuggestion
import com.eltatia.shared.model.productSearchSuggestion.ProductSearchSuggestion
import com.eltatia.shared.model.productSearchSuggestion.RegularProductSearchSuggestion
import com.eltatia.shared.model.vehicle.Vehicle
import fr.melteren.toolkit.utils.string.DynamicString
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class HomeSearchViewModel @Inject constructor(
    private val homeService: HomeService,
    private val productService: IProductService,
    vehicleService: IVehicleService,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Text of the latest emitted query, set in onEach before any search runs; search compares
     * against it to discard stale responses.
     */
    private var query = ""
    /**
     * Set when Enter is pressed before a result exists, so showSearchResult can open the listing
     * once results arrive; reset clears it, so typing again cancels it.
     */
    private var pendingEnter = false
    private var isLoading = false
    /**
     * Last result accepted for the current query; it is nulled on every new query, so a non-null
     * value always matches query.
     */
    private var productSearchSuggestion: ProductSearchSuggestion? = null
    private var hasError = false
    /**
     * No replay and one buffer slot that drops the oldest value, so tryEmit always succeeds and
     * only the newest pending query survives while the collector is busy.
     */
    private val querySharedFlow =
        MutableSharedFlow<String>(0, 1, BufferOverflow.DROP_OLDEST)

    private val _homeSearchStateFlow = MutableStateFlow(HomeSearchState())
    val homeSearchStateFlow = _homeSearchStateFlow.asStateFlow()
    private val _homeSearchErrorStateFlow = MutableStateFlow(HomeSearchErrorState())
    val homeSearchErrorStateFlow = _homeSearchErrorStateFlow.asStateFlow()
    private val _homeSearchBooleanStateFlow = MutableStateFlow(HomeSearchBooleanState())
    val homeSearchBooleanStateFlow = _homeSearchBooleanStateFlow.asStateFlow()
    /**
     * Replay is zero, so an event emitted while no collector is subscribed is lost; with one
     * buffered event, a further emit suspends until it is consumed.
     */
    private val _homeSearchEventFlow = MutableSharedFlow<HomeSearchEvent>(0, 1, BufferOverflow.SUSPEND)
    val homeSearchEventFlow = _homeSearchEventFlow.asSharedFlow()

    init {
        // Reports whether a vehicle was already selected when the search screen opened.
        analyticsManager.algoliaSearchClicked(vehicleService.getSelectedVehicle() != null)

        launch {
            // onEach runs for every emission, so the UI clears at once even though the fetch
            // itself waits for the debounce helper with 500L.
            querySharedFlow
                .onEach {
                    query = it
                    productSearchSuggestion = null
                    // Loading is shown only for non-empty text; clearing the field goes back to
                    // the empty state without a spinner.
                    isLoading = query.isNotEmpty()
                    hasError = false
                    reset()
                }
                .collect(debounce(500L) {
                    if (query.isNotEmpty()) search(query)
                })
        }

        reset()
        if (productSearchSuggestion != null) {
            showSearchResult()
        } else if (query.isNotEmpty()) {
            querySharedFlow.tryEmit(query)
        }

        // A vehicle change re-emits the current query, so the results are fetched again for the
        // new vehicle, and restyles the search bar.
        vehicleService.listenSelectedVehicle().onEach {
            querySharedFlow.emit(query)
            updateSearchBarBackground(it)
        }.launchIn(viewModelScope)
    }

    /**
     * Returns false to consume the back press while text is present, asking the screen to clear
     * the query instead; returns true to let the caller handle back normally.
     */
    fun onBackPressed(): Boolean {
        return if (query.isNotEmpty()) {
            _homeSearchEventFlow.emitAsync(HomeSearchEvent.ClearQuery)
            false
        } else {
            true
        }
    }

    fun onQueryChanged(query: String) {
        // Identical text is ignored, so it neither triggers a reset nor starts another search.
        if (this.query != query) {
            querySharedFlow.tryEmit(query)
        }
    }

    fun onEnterClicked() {
        // With a result already shown, Enter acts like the see-all entry; otherwise the request
        // waits in pendingEnter.
        productSearchSuggestion?.let {
            seeAllProducts(it)
        } ?: run {
            pendingEnter = true
        }
    }

    /**
     * Repeats the fetch for the current query without going through the debounce, after putting
     * the UI back into its loading state.
     */
    fun retry() {
        isLoading = true
        hasError = false
        reset()
        search(query)
    }

    fun onWizardDone(title: String?, productFilters: ProductFilters?) {
        // Navigation happens only with filters; a null title becomes an empty string title.
        productFilters?.let {
            homeService.onAction(
                HomeService.Action.Listing(
                    DynamicString.StringValue(title ?: ""),
                    productFilters,
                    ProductSorter.DEFAULT,
                    origin
                )
            )
        }
    }

    /**
     * A scanned product is reported as position 0 with the origin switched to the scan feature and
     * list kind.
     */
    fun onProductScanned(product: Product) {
        onProductClicked(
            0,
            product,
            origin.copy(
                lastFeature = Origin.Feature.SCAN,
                lastProductListKind = Origin.ProductListKind.SCAN
            )
        )
    }

    /**
     * Each branch stores a colour resource and a background drawable as a pair, chosen by whether
     * a vehicle is selected.
     */
    private fun updateSearchBarBackground(selectedVehicle: Vehicle?) {
        if (selectedVehicle != null) {
            _homeSearchStateFlow.update {
                it.copy(
                    searchBarBackground = Pair(
                        R.color.vehicleSelectedBackground,
                        R.drawable.background_rounded_cloudy_radius
                    )
                )
            }
        } else {
            _homeSearchStateFlow.update {
                it.copy(
                    searchBarBackground = Pair(
                        R.color.thunder,
                        R.drawable.background_rounded_white_radius
                    )
                )
            }
        }
    }

    private fun search(query: String) {
        if (query.isNotEmpty()) {
            analyticsManager.search(query)

            launch {
                // Captures the query this request belongs to. If the user types "fil" then "filt"
                // and the "fil" response arrives late, the comparisons below drop it.
                val searchQuery = query
                try {
                    val searchResult = withContext(Dispatchers.IO) {
                        productService.searchProductSuggestion(searchQuery)
                    }
                    // discard old search result
                    if (this@HomeSearchViewModel.query == searchQuery) {
                        productSearchSuggestion = searchResult
                        showSearchResult()
                    }
                } catch (e: Throwable) {
                    // Errors are logged for every request, but the error state is shown only if
                    // the failed query is still current.
                    Logger.error(e)
                    if (this@HomeSearchViewModel.query == searchQuery) {
                        hasError = true
                        _homeSearchErrorStateFlow.update { it.copy(showError = true) }
                    }
                } finally {
                    // The loader is hidden whenever any request finishes, while isLoading is
                    // cleared only for the current query.
                    _homeSearchBooleanStateFlow.update { it.copy(showLoading = false) }
                    if (this@HomeSearchViewModel.query == searchQuery) {
                        this@HomeSearchViewModel.isLoading = false
                    }
                }
            }
        }
    }

    private fun showSearchResult() {
        productSearchSuggestion?.let {
            // A count of zero shows the no-result state instead of a list.
            if (it.totalProductsCount == 0) {
                _homeSearchBooleanStateFlow.update { state ->
                    state.copy(
                        showNoResult = true
                    )
                }
            } else {
                val list = ArrayList<AHomeSearchItem>()
                if (it.generics.isNotEmpty()) {
                    list.add(HomeSearchHeaderItem(R.string.homeSearchCategories))
                    // At most five categories are listed, under one header placed above them.
                    it.generics.take(5).forEach { generic ->
                        list.add(createGenericItem(generic))
                    }
                }
                list.addAll(getProductSearchProducts(it))
                _homeSearchStateFlow.update { state -> state.copy(searchItems = list) }
            }

            // Consumes a pending Enter even when there are no results; seeAllProducts then decides
            // whether to navigate.
            if (pendingEnter) {
                pendingEnter = false
                seeAllProducts(it)
            }
        }
    }

    /**
     * Returns an empty list when nothing is highlighted, so neither the header nor the see-all row
     * appears.
     */
    private fun getProductSearchProducts(productSearchSuggestion: ProductSearchSuggestion): ArrayList<AHomeSearchItem> {
        val products = ArrayList<AHomeSearchItem>()
        // With exactly one highlighted product the last row reads as "see product", matching
        // seeAllProducts, which opens that product directly.
        val dynamicString = if (productSearchSuggestion.highlightedProducts.size == 1)
            DynamicString.StringResource(R.string.itemComparatorSeeProduct)
        else DynamicString.StringResource(R.string.homeSearchSeeAllProducts)
        if (productSearchSuggestion.highlightedProducts.isNotEmpty()) {
            products.add(
                HomeSearchHeaderItem(
                    R.string.homeSearchProducts,
                    "(${productSearchSuggestion.highlightedProducts.size}/${productSearchSuggestion.totalProductsCount})"
                )
            )
            productSearchSuggestion.highlightedProducts.let { list ->
                val productList = list.map { it.product }
                list.forEach {
                    products.add(
                        HomeSearchProductItem(
                            highlightedProduct = it,
                            onClick = {
                                onProductClicked(
                                    list.indexOf(it),
                                    it.product,
                                    origin
                                )
                            }
                        )
                    )
                }
                // One impression event is sent each time the list is built, covering all
                // highlighted products from index 0.
                analyticsManager.viewItemList(productList, 0, origin)
            }
            products.add(HomeSearchAllProductsItem(dynamicString, {
                seeAllProducts(productSearchSuggestion)
            }))

        }
        return products
    }

    /**
     * Tapping a category logs its id and opens a listing filtered on that id, titled with the
     * category name.
     */
    private fun createGenericItem(value: ProductSearchSuggestion.Generic): HomeSearchCFGItem {
        return HomeSearchCFGItem(
            generic = value,
            onClick = {
                analyticsManager.algoliaSearchGenericTap(value.id)
                homeService.onAction(
                    HomeService.Action.Listing(
                        DynamicString.StringValue(value.name),
                        ProductFilters(value.id),
                        ProductSorter.DEFAULT,
                        origin
                    )
                )
            }
        )
    }


    /**
     * Analytics are logged before navigating, with the position and origin the caller passes in.
     */
    private fun onProductClicked(itemPosition: Int, product: Product, origin: Origin) {
        analyticsManager.selectItem(product, itemPosition, origin)
        goToProduct(product, origin)
    }

    private fun goToProduct(product: Product, origin: Origin) {
        homeService.onAction(
            HomeService.Action.ProductInfo(
                title = DynamicString.StringValue(product.name),
                productId = product.id,
                origin = origin
            )
        )
    }

    /**
     * Chooses the destination by the number of highlighted products: one opens the product page,
     * several open a search listing, and zero returns without navigating or logging.
     */
    private fun seeAllProducts(productSearchSuggestion: ProductSearchSuggestion) {
        val productsCount = productSearchSuggestion.highlightedProducts.size
        val singleProduct = productSearchSuggestion.highlightedProducts.firstOrNull()

        if (productsCount == 1 && singleProduct != null) {
            goToProduct(singleProduct.product, origin)
        } else if (productsCount > 1) {
            val filters = when (productSearchSuggestion) {
                is RegularProductSearchSuggestion -> ProductFilters(query)
                    .also {
                        val possibleGeneric = productSearchSuggestion.generics.firstOrNull()
                        if (productSearchSuggestion.generics.size == 1 && possibleGeneric != null) {
                            it[ProductFilters.Filter.Id.Catalog.Generic()] =
                                ProductFilters.Filter.Value(possibleGeneric.id.string)
                        }
                    }
                is OemOrReferenceProductSearchSuggestion -> ProductFilters(
                    productIds = productSearchSuggestion.productIds.toSet()
                )
            }
            homeService.onAction(
                HomeService.Action.Listing(
                    DynamicString.StringResource(R.string.homeListingFromSearchTitle, query),
                    filters,
                    ProductSorter.DEFAULT,
                    origin.copy(
                        lastFeature = Origin.Feature.SEARCH,
                        lastProductListKind = Origin.ProductListKind.SEARCH
                    )
                )
            )
        } else {
            return
        }

        // Logged only after one of the two navigation branches has run.
        analyticsManager.searchSeeAllTapped()
    }

    /**
     * Clears the list and the pending Enter, and mirrors hasError and isLoading into the state
     * flows; it runs on every new query and on retry.
     */
    private fun reset() {
        pendingEnter = false
        _homeSearchStateFlow.update { it.copy(searchItems = listOf()) }
        _homeSearchErrorStateFlow.update { it.copy(showError = hasError) }
        _homeSearchBooleanStateFlow.update {
            // These arguments are positional, so they fill the first three properties of
            // HomeSearchBooleanState in their declared order; reordering that class would change
            // what is set here.
            it.copy(
                query.isEmpty(),
                isLoading,
                false
            )
        }

    }
}
