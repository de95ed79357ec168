/*
 * Passes the vehicle characteristics info of each HomeProductState on to the downstream collector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that collects [HomeProductState] and emits [ProductCaracVehicleInfo].
 */
class CaracVInfoCollector(
    private val downstream: FlowCollector<ProductCaracVehicleInfo>
) : FlowCollector<HomeProductState> {
    override suspend fun emit(value: HomeProductState) {
        // A null caracVInfo emits nothing, so that state is dropped.
        value.caracVInfo?.let { downstream.emit(it) }
    }
}
