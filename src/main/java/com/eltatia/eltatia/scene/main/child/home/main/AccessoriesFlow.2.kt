package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.eltatia.scene.main.child.home.main.adapter.item.HomeMainItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter [upstream] to return only [List] of accessories info of [HomeMainState]
 * @param upstream Upstream [Flow] of [HomeMainState].
 */
class AccessoriesFlow(private val upstream: Flow<HomeMainState>) :
    Flow<List<HomeMainItem>> {

    /**
     * Each collect starts a new upstream collection, passing only non-null accessories lists on to
     * the downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<List<HomeMainItem>>) {
        upstream.collect(AccessoriesCollector(collector))
    }

}
