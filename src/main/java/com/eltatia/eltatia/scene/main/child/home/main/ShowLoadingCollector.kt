/*
 * Forwards the showLoading value of each incoming state to a Boolean collector and skips states
 * where that value is null.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import kotlinx.coroutines.flow.FlowCollector

class ShowLoadingCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<HomeMainBooleanState> {

    override suspend fun emit(value: HomeMainBooleanState) {
        value.showLoading?.let { collector.emit(it) }
    }
}
