/*
 * Declares what the vehicle list screen must do: add, remove or update one item or redraw them
 * all, toggle the empty, search and continue-button states, and open other screens for a chosen
 * vehicle.
 */
package com.eltatia.eltatia.scene.vehicle.list

import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.vehicle.list.adapter.item.AVehicleItem
import com.eltatia.shared.model.vehicle.Vehicle

interface VehicleListView : IView {
    fun deleteHelp()
    fun addItem(item: AVehicleItem, position: Int)
    fun deleteItem(item: AVehicleItem)
    fun updateItem(item: AVehicleItem)
    fun showItems(items: List<AVehicleItem>)
    fun updateItems()

    fun scrollToPosition(position: Int)

    fun goToBME(vehicle: Vehicle)

    fun goToVehicleAdd()
    fun showDeletionConfirmation(vehicle: Vehicle)
    fun showEditVehicleName(vehicle: Vehicle, position: Int)
    fun showNoVehicle(show: Boolean)

    fun showSearchBar(show: Boolean)
    fun showEmptySearch(show: Boolean)

    fun setContinueBtnText(textResId: Int)
    fun showContinueBtn(show: Boolean)
}
