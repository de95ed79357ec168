/*
 * Forwards showEngagementBlock from each HomeMainBooleanState downstream and drops states where it
 * is null, so only real booleans arrive.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import kotlinx.coroutines.flow.FlowCollector

internal class EngagementBlockCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<HomeMainBooleanState> {

    override suspend fun emit(value: HomeMainBooleanState) {
        value.showEngagementBlock?.let { collector.emit(it) }
    }
}
