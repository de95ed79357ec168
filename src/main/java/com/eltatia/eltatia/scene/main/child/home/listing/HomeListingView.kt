/*
 * Declares the calls a home listing screen must support, on top of IMainView: adding, removing and
 * clearing listing items, showing the empty, error and filter-button states, resetting the
 * comparison selection and the filters, scrolling to the top, and opening the filters, the
 * comparator, the extra-price tooltip and the ad banner condition.
 */
package com.eltatia.eltatia.scene.main.child.home.listing

import com.eltatia.eltatia.scene.main.child.IMainView
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.AHomeListingItem
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductSorter

interface HomeListingView : IMainView {
    fun addItems(items: List<AHomeListingItem>, position: Int? = null)
    fun hasMoreItems()
    fun removeItems(predicate: (AHomeListingItem) -> Boolean)
    fun showNoResult(show: Boolean)
    fun showError(show: Boolean)
    fun showFilterButton(show: Boolean, isPagingEnabled: Boolean)
    fun triggerFilterDot()
    fun resetSelectedItems()
    fun goToFilters(productFilters: ProductFilters, productSorter: ProductSorter)
    fun goToComparator(comparedProducts: ArrayList<Product>)
    fun loadLoyaltyBalance()
    fun showAdBannerCondition(description: String)
    fun showProductExtraPriceTooltip(text: String)
    fun clearItems()
    fun resetFilterAndSorter()
    fun scrollToTop()
}
