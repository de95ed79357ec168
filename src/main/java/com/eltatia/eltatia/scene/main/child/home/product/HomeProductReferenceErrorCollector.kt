/*
 * Emits referenceError from each HomeProductErrorState only when it is non-null, so states without
 * it produce no downstream value.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

class HomeProductReferenceErrorCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as HomeProductErrorState
        state.referenceError?.let { collector.emit(it) }
    }

}
