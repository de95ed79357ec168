package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.eltatia.scene.main.child.home.main.adapter.item.HomeMainItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter [collector] to collect only [List] of [HomeMainItem] of [HomeMainState] which in this
 * case is the home section of top sales
 * @param collector Downstream collector receiving the non-null top sales items.
 */
class HomeTopSalesCollector(
    private val collector: FlowCollector<List<HomeMainItem>>
) :
    FlowCollector<HomeMainState> {

    /**
     * States with null homeTopSales are skipped rather than mapped to an empty list, so downstream
     * only sees real top sales values.
     */
    override suspend fun emit(value: HomeMainState) {
        value.homeTopSales?.also {
            collector.emit(it)
        }
    }
}
