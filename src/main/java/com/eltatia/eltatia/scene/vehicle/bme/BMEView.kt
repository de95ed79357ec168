/*
 * Contract the BME screen is driven through: it toggles loading, search, skip and error display,
 * sets the title, query hint and list items, and ends either with a chosen Vehicle or as
 * cancelled.
 */
package com.eltatia.eltatia.scene.vehicle.bme

import androidx.annotation.StringRes
import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.ABMEItem
import com.eltatia.shared.model.vehicle.Vehicle

interface BMEView : IView {

    fun showLoading(loading: Boolean)

    fun resetQuery()

    fun showTitle(@StringRes titleRes: Int)

    fun showSearch(show: Boolean)

    fun showSkipButton(show: Boolean)

    fun showQueryHint(@StringRes hintRes: Int)

    fun showItems(items: List<ABMEItem>)

    fun clearList()

    fun showError(error: Boolean)

    fun quitWithVehicle(vehicle: Vehicle)

    fun quitWithResultCancel()
}
