/*
 * Defines the calls the plate presenter makes on its screen: plate icon and hint, button and edit
 * enabling, loading, error and empty states, plus navigation to a vehicle list, to BME, or back
 * after a successful add. Each method is marked `@AnyThread`, so implementations must accept calls
 * from any thread.
 */
package com.eltatia.eltatia.scene.vehicle.add.plate

import androidx.annotation.AnyThread
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.vehicle.add.search.SearchVehicleRequest
import com.eltatia.shared.model.vehicle.Vehicle

interface VehiclePlateView : IView {
    @AnyThread
    fun showPlateCountry(@DrawableRes res: Int)

    @AnyThread
    fun showPlateHint(hint: String)

    @AnyThread
    fun showHelpDialog(plateHint: String, @DrawableRes plateIconRes: Int)

    @AnyThread
    fun enableButton(enable: Boolean)

    @AnyThread
    fun enableEdit(enable: Boolean)

    @AnyThread
    fun showSearchLoading(show: Boolean)

    @AnyThread
    fun showError()

    @AnyThread
    fun showEmptySearch(plate: String, plateHint: String, @DrawableRes plateIconRes: Int)

    @AnyThread
    fun goToVehicleList(searchVehicleRequest: SearchVehicleRequest, vehicles: Array<Vehicle>)

    /**
     * Reached when a plate search returns exactly one vehicle with no registration date.
     */
    @AnyThread
    fun goToBMEWithExistingVehicle(existingVehicle: Vehicle)

    @AnyThread
    fun quitWithAddVehicleOK()

    @AnyThread
    fun showSubtitle(@StringRes subtitleRes: Int, @ColorRes colorRes: Int)
}
