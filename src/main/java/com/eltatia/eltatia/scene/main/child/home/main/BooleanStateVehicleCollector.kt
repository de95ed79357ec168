/*
 * Mirrors each emitted optional vehicle into showVehicleSelected on the view model's boolean state
 * flow.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.shared.model.vehicle.Vehicle

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class BooleanStateVehicleCollector<T>(private val viewModel: HomeMainViewModel) :
    FlowCollector<Vehicle?> {
    override suspend fun emit(value: Vehicle?) {
        // update swaps the state atomically, and copy keeps the other flags unchanged.
        viewModel._homeMainBooleanStateFlow.update { state ->
            state.copy(
                showVehicleSelected = value != null
            )
        }
    }
}
