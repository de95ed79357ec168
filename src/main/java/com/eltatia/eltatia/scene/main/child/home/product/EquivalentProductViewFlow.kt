/*
 * Turns each home product state into its equivalent product view flag as a Boolean stream.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class EquivalentProductViewFlow(
    private val source: Flow<HomeProductBooleanState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // States with a null flag are skipped rather than emitted.
        source.collect { state ->
            state.showEquivalentProductView?.let { collector.emit(it) }
        }
    }
}
