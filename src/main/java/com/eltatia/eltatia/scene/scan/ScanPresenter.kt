/*
 * Drives the barcode scan screen: it checks camera permission before starting the scanner, then
 * turns each barcode the view reports into a product lookup and shows either a product list or a
 * no-result item. Barcodes currently in frame are kept in a set, so repeated detections are
 * ignored, and each barcode's lookup outcome is cached. A barcode that comes back reuses its
 * products, or retries if its last lookup failed. Lookups run on the IO dispatcher inside launch.
 * Every outcome passes through showResult, which keeps the first product list on screen until the
 * header's clear action resets currentSearch.
 */
package com.eltatia.eltatia.scene.scan

import com.eltatia.business.manager.IPermissionManager
import com.eltatia.business.service.IProductService
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.barcodeNoProductFound
import com.eltatia.eltatia.manager.analytics.extension.barcodeProductFound
import com.eltatia.eltatia.manager.analytics.extension.viewItemList
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.scan.adapter.item.AScanItem
import com.eltatia.eltatia.scene.scan.adapter.item.ErrorScanItem
import com.eltatia.eltatia.scene.scan.adapter.item.HeaderScanItem
import com.eltatia.eltatia.scene.scan.adapter.item.ProductScanItem
import com.eltatia.shared.error.Error.NotFoundError
import com.eltatia.shared.model.Permission
import com.eltatia.shared.model.product.Product

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScanPresenter @Inject constructor(
    private val productService: IProductService,
    private val analyticsManager: AnalyticsManager,
    private val permissionManager: IPermissionManager
) : APresenter<ScanView>() {

    /**
     * Camera permission; its ref array is spread into a new array for each view call.
     */
    private val permission = Permission.CAMERA

    /**
     * Result now on screen; once it is Products, later results are ignored until clearList sets it
     * back to null.
     */
    private var currentSearch: BarcodeSearch? = null
    /**
     * Barcodes treated as in frame, in insertion order; each stays here for 3 s after
     * onBarcodeLeft.
     */
    private val barcodes = LinkedHashSet<String>()
    /**
     * Outcome cache per barcode that this class never clears, so a barcode seen again skips the
     * request unless its last lookup failed.
     */
    private val barcodeSearches = HashMap<String, BarcodeSearch>()

    // PERMISSIONS

    fun checkPermissions() {
        when (permissionManager.getPermissionStatus(permission)) {
            Permission.Status.FIRST_TIME -> {
                view?.askPermissions(arrayOf(*permission.ref))
                // Marked as asked right after the prompt is requested, before the user has
                // answered.
                permissionManager.setPermissionHasBeenAsked(permission)
            }
            Permission.Status.DENIED -> view?.showPermissionDenied(arrayOf(*permission.ref))
            Permission.Status.DISABLED -> view?.showPermissionDisabled(arrayOf(*permission.ref))
            Permission.Status.GRANTED -> view?.startScan()
            else -> Unit
        }
    }

    // SEARCH

    fun onBarcodeEntered(barcode: String) {
        // add returns false while the barcode is still in the set, so repeated frames of the same
        // code do nothing.
        if (barcodes.add(barcode)) {
            // A cached Error or no entry starts a fresh lookup, while cached products are shown
            // again without a request.
            when (val barcodeSearch = barcodeSearches[barcode]) {
                is BarcodeSearch.Error, null -> search(barcode)

                is BarcodeSearch.Loading -> Unit

                is BarcodeSearch.Products -> launch {
                    showResult(barcodeSearch)
                }
            }
        }
    }

    /**
     * Removal is delayed 3 s, so a barcode that drops out of view and returns within that time is
     * not processed again.
     */
    fun onBarcodeLeft(barcode: String) {
        launch {
            withContext(Dispatchers.IO) {
                delay(3000)
            }
            barcodes.removeAll { it == barcode }
        }
    }

    private fun search(barcode: String) {
        launch {
            try {
                val products = withContext(Dispatchers.IO) {
                    productService.searchProductsWithBarcode(barcode).apply {
                        // An empty list is turned into NotFoundError so it takes the same path as
                        // a failed request.
                        if (isEmpty()) throw NotFoundError()
                    }
                }

                products.forEach {
                    analyticsManager.barcodeProductFound(barcode, it.id)
                }

                barcodeSearches[barcode] = BarcodeSearch.Products(products)
                showResult(barcodeSearches[barcode]!!)
            } catch (t: Throwable) {
                analyticsManager.barcodeNoProductFound(barcode)
                barcodeSearches[barcode] = BarcodeSearch.Error
                showResult(barcodeSearches[barcode]!!)
            }
        }
    }

    private fun showResult(currentSearch: BarcodeSearch) {
        // Example: barcode A returns products and is shown; B then fails, and its result is
        // dropped here because A's list stays until cleared.
        if (this.currentSearch is BarcodeSearch.Products) {
            // Do not change current
            return
        }

        if (currentSearch is BarcodeSearch.Products && currentSearch.products.isNotEmpty()) {
            this.currentSearch = currentSearch
            showProducts(currentSearch.products)
            return
        }

        // A no-result view waits while any cached search is still Loading.
        if (barcodeSearches.values.any { it is BarcodeSearch.Loading }) {
            return
        }

        this.currentSearch = currentSearch
        showNoResult()
    }

    private fun showProducts(products: List<Product>) {
        val items: MutableList<AScanItem> = mutableListOf()
        // The header's action resets currentSearch so the next result can be shown.
        items += HeaderScanItem { clearList() }
        items += products.map { product ->
            ProductScanItem(product) {
                view?.onProductClicked(product)
            }
        }
        // Logged each time a list is shown, including re-shows from the cache.
        analyticsManager.viewItemList(items.filterIsInstance<ProductScanItem>().map { it.product }, 0, origin)
        view?.showItems(items)
    }

    private fun showNoResult() {
        val items: MutableList<AScanItem> = mutableListOf()
        items += HeaderScanItem { clearList() }
        items += ErrorScanItem()
        view?.showItems(items)
    }

    private fun clearList() {
        currentSearch = null
        view?.clearList()
    }

    /**
     * Outcome of one barcode lookup: Products holds the found list, and Error marks an empty or
     * failed search.
     */
    sealed class BarcodeSearch {
        class Products(val products: List<Product>) : BarcodeSearch()
        object Loading : BarcodeSearch()
        object Error : BarcodeSearch()
    }
}
