/*
 * Takes the card info from each state and sends it downstream in arrival order, skipping states
 * whose card info is null.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

class ProductCardInfoFlowCollector(
    private val downstream: FlowCollector<ProductCardInfo>
) : FlowCollector<HomeProductState> {
    override suspend fun emit(value: HomeProductState) {
        value.productCardInfo?.let { downstream.emit(it) }
    }
}
