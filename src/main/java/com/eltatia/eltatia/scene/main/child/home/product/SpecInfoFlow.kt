package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.spec.AProductSpecsItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that emits the list of [AProductSpecsItem] containing the info about the specs of
 * the product.
 */
class SpecInfoFlow(
    private val upstream: Flow<HomeProductState>
) : Flow<ArrayList<AProductSpecsItem>> {
    /**
     * The same ArrayList instance held by the state is passed downstream, so changing it
     * downstream also changes the list inside that state.
     */
    override suspend fun collect(collector: FlowCollector<ArrayList<AProductSpecsItem>>) {
        upstream.collect(SpecInfoCollector(collector))
    }
}
