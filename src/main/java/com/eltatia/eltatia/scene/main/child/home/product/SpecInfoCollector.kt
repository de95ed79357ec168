package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.spec.AProductSpecsItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to collect the spec info from the [HomeProductState] and emit it to the
 * downstream [FlowCollector].
 */
class SpecInfoCollector(
    private val downstream: FlowCollector<ArrayList<AProductSpecsItem>>
) : FlowCollector<HomeProductState> {
    /**
     * Null spec lists are skipped, but empty lists are still emitted. Exceptions thrown downstream
     * propagate back through the upstream collection.
     */
    override suspend fun emit(value: HomeProductState) {
        value.specInfo?.let { downstream.emit(it) }
    }
}
