/*
 * Turns the generic add-vehicle screen's actions into analytics events and view calls; on
 * selection the vehicle is saved on the IO dispatcher, then the view closes or shows an error.
 */
package com.eltatia.eltatia.scene.vehicle.add.generic

import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.ktypeConfirmVehicleClicked
import com.eltatia.eltatia.manager.analytics.extension.ktypeSelectorUsed
import com.eltatia.eltatia.manager.analytics.tag.KtypeSelector
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.vehicle.Vehicle
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VehicleGenericPresenter @Inject constructor(
    private val vehicleService: IVehicleService,
    private val analyticsManager: AnalyticsManager,
) : APresenter<VehicleGenericView>() {

    /**
     * The BME selector event is logged even when no view is attached, since the view calls are
     * null-safe.
     */
    fun onAddClicked() {
        analyticsManager.ktypeSelectorUsed(KtypeSelector.BME)
        view?.goToBME()
    }

    fun onVehicleSelected(vehicle: Vehicle?) {
        // Tracked only for a non-null vehicle and before saving, so a failed save still counts as
        // a confirmation.
        vehicle?.let {
            analyticsManager.ktypeConfirmVehicleClicked()
        }
        launch {
            try {
                vehicle?.let { withContext(Dispatchers.IO) { vehicleService.addVehicle(it) } }
                // Runs even when the vehicle is null, and only after the save succeeded, so the
                // screen stays until addVehicle has finished (and selected the vehicle).
                view?.quitWithAddOK()
            } catch (t: Throwable) {
                // Failures thrown by addVehicle land here instead of closing the screen.
                Logger.error(t)
                view?.showError()
            }
        }
    }

    fun onHelpClicked() {
        view?.showHelpDialog()
    }
}
