package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.eltatia.scene.main.child.home.main.adapter.item.HomeMainItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter [collector] to collect only [List] of accessories info of [HomeMainState]
 * @param collector Downstream collector receiving the non-null accessories.
 */
class AccessoriesCollector(private val collector: FlowCollector<List<HomeMainItem>>) :
    FlowCollector<HomeMainState> {

    /**
     * Null accessories are skipped, not forwarded; an empty list is non-null and is still emitted
     * downstream.
     */
    override suspend fun emit(value: HomeMainState) {
        value.accessories?.also { collector.emit(it) }
    }
}
