/*
 * Forwards the showRapidAccess value of each incoming state to a Boolean collector and skips
 * states where that value is null.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import kotlinx.coroutines.flow.FlowCollector

class ShowRapidAccessCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<HomeMainBooleanState> {

    override suspend fun emit(value: HomeMainBooleanState) {
        value.showRapidAccess?.let { collector.emit(it) }
    }
}
