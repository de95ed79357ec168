/*
 * Forwards the isError flag of every received value downstream; any value that is not a
 * HomeProductErrorState makes the cast throw.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

class HomeProductErrorFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as HomeProductErrorState
        collector.emit(state.isError)
    }

}
