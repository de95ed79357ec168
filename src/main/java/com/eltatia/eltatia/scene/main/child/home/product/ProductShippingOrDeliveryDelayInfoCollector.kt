/*
 * Forwards the shipping or delivery delay info of each HomeProductState to the downstream
 * collector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that collects [HomeProductState] and emits [ProductShippingOrDeliveryDelayInfo].
 */
class ProductShippingOrDeliveryDelayInfoCollector(
    private val downstream: FlowCollector<ProductShippingOrDeliveryDelayInfo>
) : FlowCollector<HomeProductState> {
    override suspend fun emit(value: HomeProductState) {
        // Null info is skipped, so downstream receives only present values.
        value.productShippingOrDeliveryDelayInfo?.let { downstream.emit(it) }
    }
}
