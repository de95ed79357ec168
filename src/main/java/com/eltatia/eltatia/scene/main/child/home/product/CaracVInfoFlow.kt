package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that emits the vehicle characteristics info of a product
 */
class CaracVInfoFlow(
    private val upstream: Flow<HomeProductState>
) : Flow<ProductCaracVehicleInfo> {
    /**
     * Every collect wraps this collector in a fresh CaracVInfoCollector and holds no state between
     * separate collections.
     */
    override suspend fun collect(collector: FlowCollector<ProductCaracVehicleInfo>) {
        upstream.collect(CaracVInfoCollector(collector))
    }
}
