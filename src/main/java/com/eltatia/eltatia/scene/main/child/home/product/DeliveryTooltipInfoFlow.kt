/*
 * Turns each home product state into its delivery tooltip flag as a Boolean stream.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class DeliveryTooltipInfoFlow(
    private val source: Flow<HomeProductBooleanState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // States whose flag is null are dropped, not emitted.
        source.collect { state ->
            state.showDeliveryTooltipInfo?.let { collector.emit(it) }
        }
    }
}
