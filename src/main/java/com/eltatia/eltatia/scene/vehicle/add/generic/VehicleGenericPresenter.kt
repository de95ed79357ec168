package com.eltatia.eltatia.scene.vehicle.add.generic

import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.ktypeConfirmVehicleClicked
import com.eltatia.eltatia.manager.analytics.extension.ktypeSelectorUsed
import com.eltatia.eltatia.manager.analytics.tag.KtypeSelector
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.shared.model.vehicle.Vehicle
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VehicleGenericPresenter @Inject constructor(
    private val vehicleService: IVehicleService,
    private val analyticsManager: AnalyticsManager,
) : APresenter<VehicleGenericView>() {

    fun onAddClicked() {
        analyticsManager.ktypeSelectorUsed(KtypeSelector.BME)
        view?.goToBME()
    }

    /**
     * A null vehicle skips the analytics event and the save.
     */
    fun onVehicleSelected(vehicle: Vehicle?) {
        vehicle?.let {
            analyticsManager.ktypeConfirmVehicleClicked()
            // The save runs on Dispatchers.IO inside the presenter's own coroutine scope, so the
            // main thread is not blocked while the vehicle is stored.
            launch {
                withContext(Dispatchers.IO) {
                    vehicleService.addVehicle(it)
                }
            }
        }
        // Runs even when the vehicle is null, and right after the launch rather than after the
        // save, so the screen closes before addVehicle has finished and without knowing whether it
        // succeeded.
        view?.quitWithAddOK()
    }

    fun onHelpClicked() {
        view?.showHelpDialog()
    }
}
