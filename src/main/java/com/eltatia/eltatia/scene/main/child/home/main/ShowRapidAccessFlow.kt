/*
 * Exposes the showRapidAccess values of a state flow as a Boolean flow, with one source collection
 * for each collect call.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for "showRapidAccess" property of the [HomeMainBooleanState] flow.
 */
class ShowRapidAccessFlow(
    private val source: Flow<HomeMainBooleanState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Null values never reach the downstream collector.
        source.collect(ShowRapidAccessCollector<Boolean>(collector))
    }
}
