/*
 * Turns each home product state into its availability card flag as a Boolean stream.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ProductAvailabilityCardFlow(
    private val source: Flow<HomeProductBooleanState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Null flags are skipped, so only states that set one emit a value.
        source.collect { state ->
            state.showProductAvailablityCard?.let { collector.emit(it) }
        }
    }
}
