/*
 * Forwards the showStaticItems value of each incoming state to a Boolean collector and skips
 * states where that value is null.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import kotlinx.coroutines.flow.FlowCollector

class ShowStaticItemsCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<HomeMainBooleanState> {

    override suspend fun emit(value: HomeMainBooleanState) {
        value.showStaticItems?.let { collector.emit(it) }
    }
}
