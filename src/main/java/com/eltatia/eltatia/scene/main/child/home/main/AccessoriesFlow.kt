package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.eltatia.scene.main.child.home.main.adapter.item.HomeMainItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccessoriesFlow(
    private val source: Flow<HomeMainBooleanState>
) : Flow<Boolean> {

    /**
     * Each collection wraps the downstream collector, so the source is collected once per
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AccessoriesCollector(collector))
    }
}

/**
 * Filter [upstream] to return only [List] of accessories info of [HomeMainState]
 * @param upstream Upstream [Flow] of [HomeMainState].
 */
class AccessoriesItemsFlow(private val upstream: Flow<HomeMainState>) :
    Flow<List<HomeMainItem>> {

    /**
     * Each collect starts a new upstream collection, passing only non-null accessories lists on to
     * the downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<List<HomeMainItem>>) {
        upstream.collect(AccessoriesItemsCollector(collector))
    }

}
