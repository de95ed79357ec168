/*
 * Builds a flow of delay info by collecting upstream through
 * ProductShippingOrDeliveryDelayInfoCollector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that emits [ProductShippingOrDeliveryDelayInfo].
 */
class ProductShippingOrDeliveryDelayInfoFlow(
    private val upstream: Flow<HomeProductState>
) : Flow<ProductShippingOrDeliveryDelayInfo> {
    override suspend fun collect(collector: FlowCollector<ProductShippingOrDeliveryDelayInfo>) {
        // Each collect call collects upstream again with a fresh collector and suspends until
        // upstream completes.
        upstream.collect(ProductShippingOrDeliveryDelayInfoCollector(collector))
    }
}
