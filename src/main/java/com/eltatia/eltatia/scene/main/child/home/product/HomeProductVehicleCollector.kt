/*
 * Reacts to each selected vehicle emitted by a flow by refreshing the current product's
 * compatibility info. The work is wrapped in the compatibility loading flag on the view model's
 * loading state.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.vehicle.Vehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class HomeProductVehicleCollector(
    private val viewModel: HomeProductViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<Vehicle> {

    override suspend fun emit(value: Vehicle) {
        viewModel._homeProductLoadingStateFlow.update { it.copy(isCompatibilityLoading = true) }
        // With a product id, that id is passed back to setProductId; without one, the info is
        // reset to an empty CompatibleVehicleInfo.
        viewModel.productID?.let(viewModel::setProductId) ?: let {
            viewModel._homeProductStateFlow.update { it.copy(info = CompatibleVehicleInfo(null, null, null)) }
        }
        viewModel._homeProductLoadingStateFlow.update { it.copy(isCompatibilityLoading = false) }
    }
}
