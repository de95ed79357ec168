/*
 * Drives a filter-and-sort screen. getFilters loads two lists from the product service:
 * allFilters, which decides which filters and values appear as rows, and availableFilters, which
 * says what the current selection still allows. showFilters then turns them into header, sort and
 * value items for the view. Tapping a value changes currentProductFilters and calls updateFilters,
 * which fetches availability and the product count again and restates every built value item
 * through getFilterValueState. The loading flag is set for the length of each fetch, and taps are
 * ignored while it is true. The choices leave the screen only through onApplyFiltersAndSorter,
 * which passes them to the Context, cast as Listener.
 */
package com.eltatia.eltatia.scene.filters

import android.content.Context
import android.widget.RadioGroup
import com.eltatia.business.service.IProductService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.filter
import com.eltatia.eltatia.manager.analytics.extension.resetFilter
import com.eltatia.eltatia.manager.analytics.extension.sorterAscendingPriceTapped
import com.eltatia.eltatia.manager.analytics.extension.sorterDefaultTapped
import com.eltatia.eltatia.manager.analytics.extension.sorterDeliveryDateTapped
import com.eltatia.eltatia.manager.analytics.extension.sorterDescendingPriceTapped
import com.eltatia.eltatia.manager.analytics.extension.sorterDescendingRateTapped
import com.eltatia.eltatia.model.presentationOrder
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.filters.adapter.item.AFilterSortItem
import com.eltatia.eltatia.scene.filters.adapter.item.AFilterValueItem
import com.eltatia.eltatia.scene.filters.adapter.item.FilterHeaderItem
import com.eltatia.eltatia.scene.filters.adapter.item.FilterManufacturerItem
import com.eltatia.eltatia.scene.filters.adapter.item.FilterRateValueItem
import com.eltatia.eltatia.scene.filters.adapter.item.FilterSortHeaderItem
import com.eltatia.eltatia.scene.filters.adapter.item.FilterSortHeaderType
import com.eltatia.eltatia.scene.filters.adapter.item.FilterSortListItem
import com.eltatia.eltatia.scene.filters.adapter.item.FilterTireRateValueItem
import com.eltatia.eltatia.scene.filters.adapter.item.FilterValueItem
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductManufacturer
import com.eltatia.shared.model.product.ProductSorter
import fr.melteren.toolkit.extension.string.capitalize
import fr.melteren.toolkit.extension.string.removeAccents
import fr.melteren.toolkit.utils.string.DynamicString
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterPresenter @Inject constructor(
    private val productService: IProductService,
    private val analyticsManager: AnalyticsManager,
    private val context: Context
) : APresenter<FilterView>() {

    /**
     * Availability crossed with selection, as chosen by getFilterValueState. A tap on a DISABLED
     * item does nothing, while a tap on a DISABLED_SELECTED item can still deselect it.
     */
    enum class FilterState {
        ENABLED, ENABLED_SELECTED, DISABLED, DISABLED_SELECTED
    }

    interface Listener {
        fun onApplyFiltersAndSorter(productFilters: ProductFilters, productSorter: ProductSorter)
    }

    /**
     * The Context is cast on every access, so it must implement Listener, or
     * onApplyFiltersAndSorter throws ClassCastException.
     */
    private val listener: Listener
        get() = context as Listener

    /**
     * Set to true before each fetch and cleared in its finally block. The value-item click handler
     * checks it, so taps made during a request are dropped.
     */
    private var loading = false
    var productCount = 0
    var currentProductFilters = ProductFilters()
    private var currentProductSorter = ProductSorter.DEFAULT
    private var allFilters = arrayListOf<ProductFilters.Filter>()
    val availableFilters = arrayListOf<ProductFilters.Filter>() // Filters available for the current selection
    /**
     * Holds the value items built by the last showFilters, so that updateFilters can change their
     * state in place without rebuilding the list.
     */
    private val filterValueItems = arrayListOf<AFilterValueItem>()
    /**
     * Used as a sort key by index. A brand type not in this list gets index -1 and sorts before
     * all three.
     */
    private val customBrandTypeOrder = listOf("Premium", "Quality", "Budget")
    /**
     * The filter the user last tapped. updateFilters computes this filter's availability from a
     * query that leaves out its own selection, so its other values stay enabled.
     */
    var lastEditedFilterId: ProductFilters.Filter.Id? = null

    fun setFilters(productFilters: ProductFilters) {
        this.currentProductFilters = productFilters
    }

    fun setSorter(productSorter: ProductSorter) {
        this.currentProductSorter = productSorter
    }

    fun onApplyFiltersAndSorter() {
        listener.onApplyFiltersAndSorter(currentProductFilters, currentProductSorter)
    }

    /**
     * Only non-Catalog keys count as a user selection. With none of those, one query serves both
     * lists, because the full list and the available list are the same. With a selection,
     * getAllFilters needs two queries.
     */
    fun getFilters(isSortingVisible: Boolean = false) {
        initPresenter()
        val hasFilters =
            currentProductFilters.filterValues.any { it.key !is ProductFilters.Filter.Id.Catalog && it.value.isNotEmpty() }
        // Set here rather than inside the coroutine, so taps are blocked from the moment the fetch
        // is requested.
        loading = true
        view?.showLoading(true)
        view?.showButtonText(null)
        if (hasFilters) {
            getAllFilters { showFilters(isSortingVisible) }
        } else {
            launch {
                try {
                    val filters = withContext(Dispatchers.IO) {
                        productService.getProductFilters(currentProductFilters)
                    }
                    allFilters.clear()
                    allFilters.addAll(filters.first)
                    availableFilters.clear()
                    availableFilters.addAll((filters.first))
                    productCount = filters.second
                    showFilters(isSortingVisible)
                } catch (e: Throwable) {
                    Logger.error(e)
                    view?.showError(true)
                } finally {
                    loading = false
                    view?.showLoading(false)
                }
            }
        }
    }

    private fun initPresenter() {
        view?.showError(false)
        view?.showNoFilters(false)
        // allFilters gets a new list, but availableFilters is a val, so it is cleared in place.
        allFilters = arrayListOf()
        availableFilters.clear()
        filterValueItems.clear()
        lastEditedFilterId = null
    }

    private fun getAllFilters(successBlock: () -> Unit) {
        // Keeps only the Catalog keys. The answer therefore lists every filter value of the
        // catalog, so a value that the current selection excludes still gets a row, shown as
        // disabled.
        val allCatalogFilters = currentProductFilters.copy(
            filterValues = currentProductFilters.filterValues.filter { it.key is ProductFilters.Filter.Id.Catalog } as HashMap)
        launch {
            try {
                val filters = withContext(Dispatchers.IO) {
                    productService.getProductFilters(allCatalogFilters)
                }
                allFilters.clear()
                allFilters.addAll(filters.first)

                // The second query uses the full selection. It supplies the enabled states and the
                // product count.
                val availableFilters = withContext(Dispatchers.IO) {
                    productService.getProductFilters(currentProductFilters)
                }
                this@FilterPresenter.availableFilters.clear()
                this@FilterPresenter.availableFilters.addAll(availableFilters.first)
                productCount = availableFilters.second
                // Runs inside try, before finally resets loading, so showFilters sees both lists
                // filled. An exception thrown here shows the error view.
                successBlock()
            } catch (e: Throwable) {
                Logger.error(e)
                view?.showError(true)
            } finally {
                loading = false
                view?.showLoading(false)
            }
        }
    }

    private fun resetFilters() {
        // Analytics is given the selection before removeUserFacingFilters strips it.
        // lastEditedFilterId is cleared so that no filter is left out of the recompute.
        analyticsManager.resetFilter(currentProductFilters)
        lastEditedFilterId = null
        currentProductFilters.removeUserFacingFilters()
        updateFilters()
    }

    private fun updateFilters() {
        // Quand on filtre on update les filtres & le nombre de produit
        loading = true
        view?.showLoading(true)
        view?.showButtonText(null)
        launch {
            try {
                // First query: availability under the full selection, except for the edited
                // filter. Second query: the selection without the edited filter's key, which
                // supplies that filter's own entry. Example: brand A of A, B and C is selected.
                // The first query may offer only A for brand, but the second one does not restrict
                // brand, so B and C stay enabled.
                withContext(Dispatchers.IO) {
                    val filters = productService.getProductFilters(currentProductFilters)
                    availableFilters.clear()
                    availableFilters.addAll(filters.first.filter { it.id != lastEditedFilterId })
                    productCount = filters.second

                    val newCurrentFilters = currentProductFilters.copy(
                        filterValues = currentProductFilters.filterValues.filterKeys { it != lastEditedFilterId } as HashMap
                    )
                    val relatedFilters = productService.getProductFilters(newCurrentFilters)

                    availableFilters.addAll(relatedFilters.first.filter { it.id == lastEditedFilterId })
                }
                view?.showButtonText(getFilterButtonText(productCount))

                // Restates every value item, not only those of the edited filter, because one
                // change can enable or disable values in any other filter.
                filterValueItems.forEach { filterValueItem ->
                    filterValueItem.updateState(
                        getFilterValueState(
                            filterValueItem.filterId,
                            filterValueItem.value
                        )
                    )
                }
            } catch (e: Throwable) {
                // Failures are only logged, with no error view. The tapped item and
                // currentProductFilters keep the change already made, while the other items keep
                // their old state.
                Logger.error(e)
            } finally {
                loading = false
                view?.showLoading(false)
            }
        }
    }

    /**
     * Insertion order gives this final list: SORT header, sort list, FILTER header, then each
     * filter's header and its values. With no filter rows but sorting visible, only the two sort
     * items show, and showNoFilters receives false.
     */
    private fun showFilters(isSortingVisible: Boolean) {
        view?.showButtonText(getFilterButtonText(productCount))
        filterValueItems.clear()
        val filterItems = arrayListOf<AFilterSortItem>()
        val filteredFilters = allFilters.filter { shouldShowFilter(it) }
        sortFilters(filteredFilters).forEach { filter ->
            filterItems.add(FilterHeaderItem(filter))
            val values = createFilterValueItems(filter.id)
            filterItems.addAll(values)
            filterValueItems.addAll(values)
        }
        if (filterItems.isNotEmpty()) {
            // The FILTER header is added only when there are filter rows. Its action resets the
            // selection through resetFilters.
            filterItems.add(0, FilterSortHeaderItem(FilterSortHeaderType.FILTER, {
                resetFilters()
            }))
        }
        if (isSortingVisible) {
            filterItems.add(0, FilterSortHeaderItem(FilterSortHeaderType.SORT, {
                resetFilters()
            }))
            // The lambda passed to the constructor does nothing. The radio handling is the
            // listener set on the next line. Each branch logs analytics, stores the sorter and
            // updates the item. An unknown checked id is ignored. The sorter reaches the caller
            // only when onApplyFiltersAndSorter is called.
            val sortAvailableOptions = FilterSortListItem(currentProductSorter) { _, _ -> }
            sortAvailableOptions.onCheckedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.item_filter_sort_list_radio_relevant -> {
                        analyticsManager.sorterDefaultTapped()
                        setSorter(ProductSorter.DEFAULT)
                        sortAvailableOptions.updateSelectedProductSorter(ProductSorter.DEFAULT)
                    }
                    R.id.item_filter_sort_list_radio_rating -> {
                        analyticsManager.sorterDescendingRateTapped()
                        setSorter(ProductSorter.DESCENDING_RATING)
                        sortAvailableOptions.updateSelectedProductSorter(ProductSorter.DESCENDING_RATING)
                    }
                    R.id.item_filter_sort_list_radio_descending_price -> {
                        analyticsManager.sorterDescendingPriceTapped()
                        setSorter(ProductSorter.DESCENDING_PRICE)
                        sortAvailableOptions.updateSelectedProductSorter(ProductSorter.DESCENDING_PRICE)
                    }
                    R.id.item_filter_sort_list_radio_ascending_price -> {
                        analyticsManager.sorterAscendingPriceTapped()
                        setSorter(ProductSorter.ASCENDING_PRICE)
                        sortAvailableOptions.updateSelectedProductSorter(ProductSorter.ASCENDING_PRICE)
                    }
                    R.id.item_filter_sort_list_radio_delivery_date -> {
                        analyticsManager.sorterDeliveryDateTapped()
                        setSorter(ProductSorter.ASCENDING_DAYS_BEFORE_DELIVERY)
                        sortAvailableOptions.updateSelectedProductSorter(ProductSorter.ASCENDING_DAYS_BEFORE_DELIVERY)
                    }
                }
            }
            // Index 1 places the options right after the SORT header inserted at index 0 above.
            filterItems.add(1, sortAvailableOptions)
        }
        view?.showFilterItems(filterItems)
        view?.showNoFilters(filterItems.isEmpty())
    }

    /**
     * The primary key is presentationOrder. Ties are broken by name for AAC filters, uppercased
     * and without accents, so "électrique" sorts as "ELECTRIQUE", and by displayOrder for
     * AACWizard. Other filters get null, which compareBy places before non-null keys.
     */
    @Suppress("UNCHECKED_CAST")
    private fun sortFilters(filters: List<ProductFilters.Filter>): List<ProductFilters.Filter> {
        return filters.sortedWith(compareBy({ it.id.presentationOrder },
            {
                when (val id = it.id) {
                    is ProductFilters.Filter.Id.AAC -> it.name.asString(context)
                        .uppercase().removeAccents()
                    is ProductFilters.Filter.Id.AACWizard -> id.displayOrder
                    else -> null
                }
            }
        ))
    }

    /**
     * 0 gives the no-product text and 1 the singular text. Any other count, for example 12, gives
     * the plural text with "12" as its argument.
     */
    private fun getFilterButtonText(productCount: Int): DynamicString.StringResource {
        return when (productCount) {
            0 -> DynamicString.StringResource(R.string.homeFilterNoProduct)
            1 -> DynamicString.StringResource(R.string.homeFilterOneProduct)
            else -> DynamicString.StringResource(
                R.string.homeFilterManyProducts,
                productCount.toString()
            )
        }
    }

    private fun createFilterValueItems(id: ProductFilters.Filter.Id): List<AFilterValueItem> {
        val filter = allFilters.firstOrNull { filter -> filter.id == id }
        return createFilterValueItems(filter)
    }

    /**
     * A null filter gives an empty list. Values for which createFilterValueItem returns null are
     * dropped. RATE values are reversed from the service order. BRAND_TYPE values are sorted by
     * their capitalized string's position in customBrandTypeOrder, and sortBy keeps ties in their
     * service order.
     */
    private fun createFilterValueItems(filter: ProductFilters.Filter?): List<AFilterValueItem> {
        if (filter == null) return emptyList()
        val id = filter.id
        val values = filter.values.mapNotNull { value ->
            createFilterValueItem(filter.id, value, getFilterValueState(filter.id, value))
        }.toMutableList()
        if (id is ProductFilters.Filter.Id.Other && id.key == ProductFilters.Filter.Id.Other.Key.RATE) {
            values.reverse()
        }
        if (id is ProductFilters.Filter.Id.Other && id.key == ProductFilters.Filter.Id.Other.Key.BRAND_TYPE) {
            values.sortBy { customBrandTypeOrder.indexOf(it.value.string.capitalize()) }
        }
        return values
    }

    private fun createFilterValueItem(
        id: ProductFilters.Filter.Id,
        value: ProductFilters.Filter.Value,
        state: FilterState
    ): AFilterValueItem? {
        // The handler reads item.state at tap time, not the state passed in when the item was
        // built, because updateFilters changes item states later.
        val onClick = { item: AFilterValueItem ->
            if (!loading) {
                // Set before updateFilters so that the fetch knows which filter to leave out. A
                // tap on a DISABLED item also sets it, but starts no fetch.
                lastEditedFilterId = id
                when (item.state) {
                    FilterState.ENABLED -> {
                        selectFilter(id, value)
                        // The item shows the new state at once. updateFilters restates it again
                        // when its results arrive.
                        item.updateState(FilterState.ENABLED_SELECTED)
                        updateFilters()
                    }
                    FilterState.ENABLED_SELECTED -> {
                        deselectFilter(id, value)
                        item.updateState(FilterState.ENABLED)
                        updateFilters()
                    }
                    FilterState.DISABLED_SELECTED -> {
                        deselectFilter(id, value)
                        item.updateState(FilterState.DISABLED)
                        updateFilters()
                    }
                    FilterState.DISABLED -> {}
                }
            }
        }
        // The branches are checked in order, so the MANUFACTURER_ID and tire grip/consumption
        // checks come before RATE. A manufacturer value is dropped when ProductManufacturer.Id
        // yields null. A RATE value is kept only if it parses as a Float: "4.5" stays, a
        // non-numeric string is dropped.
        return when {
            id is ProductFilters.Filter.Id.Other && id.key == ProductFilters.Filter.Id.Other.Key.MANUFACTURER_ID -> {
                ProductManufacturer.Id(value.string)?.let { manufacturer ->
                    FilterManufacturerItem(id, value, manufacturer, state, onClick)
                }
            }
            id is ProductFilters.Filter.Id.Other && with(ProductFilters.Filter.Id.Other) { id.isTireFilterGripOrConsumption() } -> {
                FilterTireRateValueItem(id, value, state, onClick)
            }
            id is ProductFilters.Filter.Id.Other && id.key == ProductFilters.Filter.Id.Other.Key.RATE -> {
                if (value.string.toFloatOrNull() != null) FilterRateValueItem(id, value, state, onClick) else null
            }
            else -> {
                FilterValueItem(id, value, state, onClick)
            }
        }
    }

    private fun getFilterValueState(
        filterId: ProductFilters.Filter.Id,
        filterValue: ProductFilters.Filter.Value
    ): FilterState {
        // A value is available only if availableFilters has an entry with the same id that
        // contains it. If the id is missing from availableFilters, the value counts as
        // unavailable.
        val isAvailable =
            availableFilters.firstOrNull { filter -> filter.id == filterId }?.values?.contains(
                filterValue
            ) == true
        val isSelected =
            currentProductFilters[filterId]?.contains(filterValue) == true

        return when {
            isAvailable && isSelected -> FilterState.ENABLED_SELECTED
            isAvailable && !isSelected -> FilterState.ENABLED
            !isAvailable && isSelected -> FilterState.DISABLED_SELECTED
            else -> FilterState.DISABLED
        }
    }

    private fun selectFilter(id: ProductFilters.Filter.Id, value: ProductFilters.Filter.Value) {
        currentProductFilters.add(id, value)
        // Analytics gets true for a selection. deselectFilter does not call
        // analyticsManager.filter.
        analyticsManager.filter(true, id, value)
    }

    private fun deselectFilter(
        id: ProductFilters.Filter.Id,
        filterValue: ProductFilters.Filter.Value
    ) {
        // Other selected values of this filter whose string is absent from the current
        // availableFilters entry are removed too. That list comes from before the refresh.
        // Example: A and B are selected and the list offers A and C. Deselecting A also removes B.
        // If the filter has no entry, every remaining value of it goes.
        currentProductFilters.remove(id, filterValue)
        // Retire les valeurs sélectionnées de ce filtre qui ne sont plus disponibles
        val availableValuesOfFilter = availableFilters.firstOrNull { it.id == id }?.values
            ?.map { it.string } ?: emptyList()
        // filter builds a separate list first, so removing from currentProductFilters does not
        // change the list being iterated.
        currentProductFilters[id]?.filter { !availableValuesOfFilter.contains(it.string) }
            ?.forEach {
                currentProductFilters.remove(id, it)
            }
    }

    /**
     * Catalog filters never get rows, since the screen does not offer them. A filter with no
     * values is also hidden.
     */
    private fun shouldShowFilter(filter: ProductFilters.Filter) =
        if (filter.id is ProductFilters.Filter.Id.Catalog) {
            false
        } else {
            filter.values.isNotEmpty()
        }
}
