/*
 * Holds the selection state for the vehicle search screen and drives SearchVehicleView.
 * initVehicleList builds one item per vehicle, each with a click callback into setSelectedVehicle.
 * initVehicleSearchRequest stores the request whose analytics tag onAddClicked logs before
 * returning the selected vehicle.
 */
package com.eltatia.eltatia.scene.vehicle.add.search

import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.ktypeSelectorUsed
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.vehicle.add.search.adapter.SearchVehicleItem
import com.eltatia.shared.model.vehicle.Vehicle
import javax.inject.Inject

class SearchVehiclePresenter @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : APresenter<SearchVehicleView>() {

    /**
     * Set only by initVehicleSearchRequest; onAddClicked reads it, so that call must come first.
     */
    private lateinit var request: SearchVehicleRequest
    private var selectedVehicle: Vehicle? = null

    fun onAddClicked() {
        selectedVehicle?.let {
            analyticsManager.ktypeSelectorUsed(request.analyticsValue)
            view?.quitWithVehicleAddOk(it)
        }
    }

    fun initVehicleList(vehicles: Array<*>) {
        view?.showButtonEnabled(false)
        // Every element must be a Vehicle, otherwise the cast throws.
        view?.showVehicles(vehicles.map { createViewModel(vehicle = it as Vehicle) })
    }

    fun initVehicleSearchRequest(searchVehicleRequest: SearchVehicleRequest) {
        this.request = searchVehicleRequest
        view?.setVehicleListTitle(titleRes = searchVehicleRequest.titleRes)
    }

    /**
     * Redraws the previous item unselected, then the new one selected; with A selected, tapping B
     * turns A off and B on, and tapping A again redraws it off then on, so a selection never
     * clears and the button stays enabled.
     */
    private fun setSelectedVehicle(vehicle: Vehicle) {
        selectedVehicle?.let {
            selectedVehicle = null
            view?.updateVehicle(createViewModel(vehicle = it))
        }

        selectedVehicle = vehicle
        view?.updateVehicle(createViewModel(vehicle = vehicle))
        view?.showButtonEnabled(selectedVehicle != null)
    }

    /**
     * isSelected is computed from selectedVehicle at build time, so the item must be rebuilt
     * whenever the selection changes.
     */
    private fun createViewModel(vehicle: Vehicle): SearchVehicleItem {
        return SearchVehicleItem(
            vehicle = vehicle,
            isSelected = selectedVehicle == vehicle
        ) {
            setSelectedVehicle(vehicle)
        }
    }
}
