/*
 * Callbacks the vehicle presenter drives: an empty or filled banner, and navigation to vehicle
 * selection or adding.
 */
package com.eltatia.eltatia.scene.vehicle

import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.shared.model.vehicle.VehicleBrand

interface VehicleView : IView {

    fun showNoVehicleSelected()

    fun showSelectedVehicle(title: String, subtitle: String, brandId: VehicleBrand.Id)

    fun goToVehicleSelection()

    fun goToAddVehicle()
}
