/*
 * Maps each boolean state to its showHomeTopSales flag; a null flag emits nothing, so collectors
 * keep the last value they received.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeMainShowTopSalesFlow(
    private val upstream: Flow<HomeMainBooleanState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect { state ->
            state.showHomeTopSales?.also { collector.emit(it) }
        }
}
