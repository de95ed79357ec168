/*
 * Forwards the compatibleVehicleInfo of every HomeProductState unfiltered, so null values also
 * reach the downstream collector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

class HomeProductVehicleInfoCollector<T>(private val collector: FlowCollector<CompatibleVehicleInfo?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as HomeProductState
        collector.emit(state.compatibleVehicleInfo)
    }

}
