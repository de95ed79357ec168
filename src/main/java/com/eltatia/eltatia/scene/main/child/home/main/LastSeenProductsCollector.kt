package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.AHorizontalProductItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter [collector] to collect only [List] of [AHorizontalProductItem] of [HomeMainState] which in this
 * case is the last products seen for home section
 * @param collector Downstream collector receiving the non-null last seen products.
 */
class LastSeenProductsCollector(
    private val collector: FlowCollector<List<AHorizontalProductItem>>
) :
    FlowCollector<HomeMainState> {

    /**
     * A state whose lastSeenProducts is null emits nothing, so downstream keeps its previous list;
     * an empty list is still emitted.
     */
    override suspend fun emit(value: HomeMainState) {
        value.lastSeenProducts?.also {
            collector.emit(it)
        }
    }
}
