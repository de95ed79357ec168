/*
 * Forwards each non-null showShippingFeesTooltipInfo value from incoming HomeProductBooleanState
 * items to the wrapped Boolean collector, and silently drops states where it is null.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

class ShippingFeesTooltipCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<HomeProductBooleanState> {

    override suspend fun emit(value: HomeProductBooleanState) {
        value.showShippingFeesTooltipInfo?.let {
            collector.emit(it)
        }
    }
}
