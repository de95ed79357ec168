/*
 * Passes on the productPriceInfo of each emitted HomeProductState and skips states where it is
 * null; any other value type throws ClassCastException.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

class ProductPriceInfoFlowCollector<T>(private val collector: FlowCollector<ProductPriceInfo>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        (value as HomeProductState).productPriceInfo?.let {
            collector.emit(it)
        }
    }
}
