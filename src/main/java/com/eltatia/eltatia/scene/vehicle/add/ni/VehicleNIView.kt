/*
 * Declares the screen callbacks a presenter drives: opening the vehicle list or BME with an
 * existing vehicle, finishing after an add, and toggling the button, loading, top field, hints,
 * help, empty-search state and errors.
 */
package com.eltatia.eltatia.scene.vehicle.add.ni

import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.vehicle.add.search.SearchVehicleRequest
import com.eltatia.shared.model.vehicle.Vehicle

interface VehicleNIView : IView {

    fun goToVehicleList(searchVehicleRequest: SearchVehicleRequest, vehicles: Array<Vehicle>)

    fun quitWithAddVehicleOK()

    fun goToBMEWithExistingVehicle(existingVehicle: Vehicle)

    fun enableButton(enable: Boolean)

    fun showEmptySearch(helpRes: Int)

    fun showSearchLoading(show: Boolean)

    fun showTopField(show: Boolean)

    fun showHelpDialog(helpRes: Int)

    fun showNIHint(hint: String, primaryHint: String)

    fun showError()

}
