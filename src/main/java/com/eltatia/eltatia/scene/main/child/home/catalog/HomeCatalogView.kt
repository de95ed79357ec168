/*
 * Lists the display calls the catalog presenter makes: loading, error and empty indicators, the
 * item list, scrolling, padding, vehicle status and loyalty balance.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog

import com.eltatia.eltatia.scene.main.child.IMainView
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.AHomeCatalogItem

interface HomeCatalogView : IMainView {

    fun scrollToTop()

    fun showNoItems(show: Boolean)

    fun showTopPadding()

    fun showError(show: Boolean)

    fun clearItems()

    fun showLoading(show: Boolean)

    fun showVehicleSelected(vehicleSelected: Boolean)

    fun showItems(items: List<AHomeCatalogItem>)

    fun loadLoyaltyBalance()
}
