/*
 * Maps each boolean state to its showLastSeenProduct flag and skips states where the flag is null,
 * so collectors only receive set values.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeMainShowLastSeenProductFlow(
    private val upstream: Flow<HomeMainBooleanState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect { state ->
            state.showLastSeenProduct?.also { collector.emit(it) }
        }
}
