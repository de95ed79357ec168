/*
 * Turns each home product state into its scroll view disabling flag as a Boolean stream.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class DisableScrollViewFlow(
    private val source: Flow<HomeProductBooleanState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A null flag emits nothing, so collectors only see set values.
        source.collect { state ->
            state.disableScrollView?.let { collector.emit(it) }
        }
    }
}
