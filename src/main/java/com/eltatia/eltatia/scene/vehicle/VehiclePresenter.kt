/*
 * Drives the vehicle banner: while attached, it collects the selected-vehicle stream and turns
 * each value into either the empty state or a title, subtitle and brand id, and the two click
 * handlers log the banner click before asking the view to navigate.
 */
package com.eltatia.eltatia.scene.vehicle

import android.content.Context
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.ktypeBannerClicked
import com.eltatia.eltatia.model.getSubtitleModel
import com.eltatia.eltatia.model.titleModel
import com.eltatia.eltatia.scene.base.presenter.APresenter
import javax.inject.Inject

/**
 * The vehicle banner: shows the selected vehicle, or the empty state, and follows the selection.
 */
class VehiclePresenter @Inject constructor(
    private val vehicleService: IVehicleService,
    private val analyticsManager: AnalyticsManager,
    private val context: Context
) : APresenter<VehicleView>() {

    override fun onAttached() {
        super.onAttached()

        // Every emission redraws the banner; a null value shows the empty state.
        launch {
            vehicleService.listenSelectedVehicle().collect { vehicle ->
                if (vehicle == null) {
                    view?.showNoVehicleSelected()
                } else {
                    view?.showSelectedVehicle(vehicle.titleModel, vehicle.getSubtitleModel(context), vehicle.brand.id)
                }
            }
        }
    }

    fun onVehicleEmptyClicked() {
        // false marks the empty-banner click, and true in onChangeClicked marks the change click.
        analyticsManager.ktypeBannerClicked(false)
        view?.goToAddVehicle()
    }

    fun onChangeClicked() {
        analyticsManager.ktypeBannerClicked(true)
        view?.goToVehicleSelection()
    }
}
