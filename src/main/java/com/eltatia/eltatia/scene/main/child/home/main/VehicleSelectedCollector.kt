/*
 * Relays showVehicleSelected to the downstream collector whenever a HomeMainBooleanState carries
 * it, and silently ignores states where the value is null.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import kotlinx.coroutines.flow.FlowCollector

internal class VehicleSelectedCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<HomeMainBooleanState> {

    override suspend fun emit(value: HomeMainBooleanState) {
        value.showVehicleSelected?.let {
            collector.emit(it)
        }
    }
}
