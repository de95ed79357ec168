/*
 * Passes each non-null showLoyalty value from HomeMainBooleanState to the wrapped collector; null
 * values are skipped rather than emitted.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import kotlinx.coroutines.flow.FlowCollector

internal class LoyaltyCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<HomeMainBooleanState> {

    override suspend fun emit(value: HomeMainBooleanState) {
        value.showLoyalty?.let { collector.emit(it) }
    }
}
