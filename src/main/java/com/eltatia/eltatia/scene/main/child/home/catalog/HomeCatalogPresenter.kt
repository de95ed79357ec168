/*
 * Drives a catalog list screen. It loads the whole catalog off the main thread, then shows either
 * the top-level entries or the children of one parent entry. Each entry becomes a list item whose
 * click logs analytics and sends a Catalog action to the home service. A three-value state
 * remembers whether the last load ended in items, an error or is still loading, so re-attaching a
 * view replays that outcome and only the loading state fetches. onResume reloads every time and
 * scrolls to the top when the selected vehicle has changed.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog

import android.app.Activity

import com.eltatia.business.service.ICatalogService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.catalogItemClicked
import com.eltatia.eltatia.model.HomeCatalogOrigin
import com.eltatia.eltatia.scene.main.child.AMainPresenter
import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.AHomeCatalogItem
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.HomeCatalogItem
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.HomeSuperCategoryItem
import com.eltatia.shared.extension.list.firstCatalogItem
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.vehicle.Vehicle

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeCatalogPresenter @Inject constructor(
    private val catalogService: ICatalogService,
    private val homeService: HomeService,
    private val vehicleService: IVehicleService,
    private val analyticsManager: AnalyticsManager,
) : AMainPresenter<HomeCatalogView>() {

    /**
     * With no parent item the screen shows the top level of the catalog.
     */
    private val isCatalogRoot: Boolean
        get() = catalogItem == null

    /**
     * onAttached replays this value, and only LOADING makes it fetch.
     */
    private var state: State = State.LOADING

    private var catalogItem: CatalogItem? = null

    private var homeCatalogOrigin: HomeCatalogOrigin = HomeCatalogOrigin.HOME

    private var activity: Activity? = null

    private var items: ArrayList<AHomeCatalogItem> = arrayListOf()

    private var currentSelectedVehicle: Vehicle? = null

    private enum class State {
        LOADING, ERROR, ITEMS
    }

    override fun onAttached() {
        super.onAttached()
        // Only nested screens get the extra top padding.
        if (!isCatalogRoot) {
            view?.showTopPadding()
        }
        when (state) {
            State.LOADING -> getItems()
            State.ITEMS -> showItems()
            State.ERROR -> showError()
        }
    }

    override fun onResume() {
        view?.showVehicleSelected(vehicleService.getSelectedVehicle() != null)
        // The field starts null, so the first resume with a selected vehicle counts as a change
        // and scrolls to the top.
        if (currentSelectedVehicle != vehicleService.getSelectedVehicle()) {
            currentSelectedVehicle = vehicleService.getSelectedVehicle()
            view?.scrollToTop()
        }
        // This reload runs on every resume, whatever the current state.
        getItems()
        view?.loadLoyaltyBalance()
    }

    fun setCatalogItem(catalogItem: CatalogItem?) {
        // Passing the same item keeps the cached state, so a re-attach reuses its items. A
        // different item, including a switch to or from null, forces a fetch on the next attach.
        if (this.catalogItem != catalogItem) {
            this.catalogItem = catalogItem
            state = State.LOADING
        }
    }

    fun setHomeCatalogOrigin(homeCatalogOrigin: HomeCatalogOrigin) {
        this.homeCatalogOrigin = homeCatalogOrigin
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun onSearchClicked() {
        homeService.onAction(HomeService.Action.Search(origin))
    }

    fun onScanClicked() {
        homeService.onAction(HomeService.Action.Scan(origin))
    }

    fun retry() {
        getItems()
    }

    private fun showLoading() {
        state = State.LOADING
        view?.showNoItems(false)
        view?.showError(false)
        view?.showLoading(true)
    }

    private fun getItems() {
        showLoading()
        launch {
            try {
                val catalogItems: List<CatalogItem>
                // The fetch runs on the IO dispatcher, and the rest continues on the context that
                // launch uses.
                withContext(Dispatchers.IO) {
                    catalogItems = catalogService.getCatalogItems()
                }
                // catalogItem is read after the fetch, so a change made during loading decides
                // which branch runs.
                catalogItem?.also {
                    displayCatalogItems(it, catalogItems)
                } ?: run {
                    displayCatalogItems(catalogItems)
                }
            } catch (throwable: Throwable) {
                Logger.error(throwable)
                showError()
            } finally {
                view?.showLoading(false)
            }
        }
    }

    private fun displayCatalogItems(catalogItems: List<CatalogItem>) {
        // A new list replaces the old one, so the list object handed to the view earlier is not
        // modified.
        items = arrayListOf()
        for (catalogItem in catalogItems) {
            items.add(createHomeCatalogItem(catalogItem))
        }
        showItems()
    }

    private fun displayCatalogItems(parentCatalogItem: CatalogItem, catalog: List<CatalogItem>) {
        items = arrayListOf()
        // If the parent id is not found, items stays empty and the view shows its no-items state.
        catalog.firstCatalogItem(parentCatalogItem.id)?.also {
            items.addAll(it.subCatalogItems.map { subChild ->
                createHomeCatalogItem(subChild)
            })
        }
        showItems()
    }

    private fun showItems() {
        state = State.ITEMS
        view?.showItems(items)
        // An empty result still goes through showItems, so ITEMS covers the empty case too.
        view?.showNoItems(items.isEmpty())
    }

    private fun showError() {
        state = State.ERROR
        view?.clearItems()
        view?.showError(true)
    }

    private fun createHomeCatalogItem(catalogItem: CatalogItem): AHomeCatalogItem {
        // Category, Family and Generic ids share one item type, and SuperCategory gets its own.
        return when (catalogItem.id) {
            is CatalogItem.Id.Category,
            is CatalogItem.Id.Family,
            is CatalogItem.Id.Generic,
            -> HomeCatalogItem(catalogItem) {
                handleCatalogItemClick(catalogItem)
            }

            is CatalogItem.Id.SuperCategory -> HomeSuperCategoryItem(catalogItem) {
                handleCatalogItemClick(catalogItem)
            }
        }
    }

    private fun handleCatalogItemClick(catalogItem: CatalogItem) {
        // Analytics is recorded before the navigation action is sent.
        analyticsManager.catalogItemClicked(catalogItem)
        homeService.onAction(HomeService.Action.Catalog(catalogItem, origin))
    }
}
