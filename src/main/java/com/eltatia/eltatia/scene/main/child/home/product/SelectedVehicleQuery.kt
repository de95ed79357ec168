/*
 * Returns the selected vehicle from the vehicle service, or null.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.vehicle.Vehicle

class SelectedVehicleQuery(private val viewModel: HomeProductViewModel) {
    suspend fun run(): Vehicle? = viewModel.vehicleService.getSelectedVehicle()
}
