/*
 * Maps each error state to its showError flag, emitting one Boolean for every upstream state,
 * repeats included, since nothing is filtered.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeMainShowErrorFlow(
    private val upstream: Flow<HomeMainErrorState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect { state ->
            collector.emit(state.showError)
        }
}
