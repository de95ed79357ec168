/*
 * Forwards each non-null referenceLoading flag downstream.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

internal class ReferenceLoadingFlowCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    /**
     * A null flag produces no emission, so collectors may see fewer values than states.
     */
    override suspend fun emit(value: T) {
        (value as HomeProductLoadingState).referenceLoading?.also {
            downstream.emit(it)
        }
    }
}
