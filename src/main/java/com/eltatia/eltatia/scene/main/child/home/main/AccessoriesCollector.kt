package com.eltatia.eltatia.scene.main.child.home.main

import kotlinx.coroutines.flow.FlowCollector

internal class AccessoriesCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<HomeMainBooleanState> {

    /**
     * A null showAccessories is dropped instead of being treated as false.
     */
    override suspend fun emit(value: HomeMainBooleanState) {
        value.showAccessories?.let { collector.emit(it) }
    }
}
