/*
 * Narrows a HomeMainBooleanState flow to its showEngagementBlock values by wrapping each
 * downstream collector in an EngagementBlockCollector on collect.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EngagementBlockFlow(
    private val source: Flow<HomeMainBooleanState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(EngagementBlockCollector(collector))
    }
}
