package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.eltatia.scene.main.child.home.main.adapter.item.HomeMainItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter [upstream] to return only [List] of [HomeMainItem] of [HomeMainState] which in this
 * case is the home section of top sales
 * @param upstream Upstream [Flow] of [HomeMainState].
 */
class HomeTopSalesFlow(private val upstream: Flow<HomeMainState>) :
    Flow<List<HomeMainItem>> {

    /**
     * Each collect starts a new upstream collection; the wrapping collector drops states without
     * top sales before they reach the downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<List<HomeMainItem>>) {
        upstream.collect(HomeTopSalesCollector(collector))
    }

}
