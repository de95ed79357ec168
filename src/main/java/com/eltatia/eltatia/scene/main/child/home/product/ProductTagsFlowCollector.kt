/*
 * Passes on the non-null productTags of each HomeProductState. The unchecked cast means a value of
 * another type throws ClassCastException.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

class ProductTagsFlowCollector<T>(private val collector: FlowCollector<ProductTags>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        (value as HomeProductState).productTags?.let {
            collector.emit(it)
        }
    }
}
