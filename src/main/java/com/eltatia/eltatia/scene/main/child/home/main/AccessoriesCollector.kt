package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.eltatia.scene.main.child.home.main.adapter.item.HomeMainItem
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

/**
 * Filter [collector] to collect only [List] of accessories info of [HomeMainState]
 * @param collector Downstream collector receiving the non-null accessories.
 */
class AccessoriesItemsCollector(private val collector: FlowCollector<List<HomeMainItem>>) :
    FlowCollector<HomeMainState> {

    /**
     * Null accessories are skipped, not forwarded; an empty list is non-null and is still emitted
     * downstream.
     */
    override suspend fun emit(value: HomeMainState) {
        value.accessories?.also { collector.emit(it) }
    }
}
