/*
 * Forwards each non-null showFreeShippingForTires value from incoming HomeProductBooleanState
 * items to the wrapped Boolean collector, and silently drops states where it is null.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

class FreeShippingTiresCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<HomeProductBooleanState> {

    override suspend fun emit(value: HomeProductBooleanState) {
        value.showFreeShippingForTires?.let {
            collector.emit(it)
        }
    }
}
