/*
 * Screen operations the search presenter calls: replacing the whole list, redrawing one item,
 * setting the title, toggling the add button and closing with the picked vehicle.
 */
package com.eltatia.eltatia.scene.vehicle.add.search

import androidx.annotation.StringRes
import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.vehicle.add.search.adapter.SearchVehicleItem
import com.eltatia.shared.model.vehicle.Vehicle

interface SearchVehicleView : IView {

    fun showVehicles(items: List<SearchVehicleItem>)

    fun updateVehicle(item: SearchVehicleItem)

    fun setVehicleListTitle(@StringRes titleRes: Int)

    fun showButtonEnabled(enable: Boolean)

    fun quitWithVehicleAddOk(vehicle: Vehicle)
}
