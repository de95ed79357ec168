/*
 * Narrows home product states to their equivalent-product item lists and leaves the filtering of
 * each state to EquivalentProductItemsFlowCollector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.AHorizontalProductItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EquivalentProductItemsFlow(
    private val sourceFlow: Flow<HomeProductState>,
) : Flow<ArrayList<AHorizontalProductItem>> {
    /**
     * Every call to collect starts a separate collection of sourceFlow, and no state is shared
     * between collectors.
     */
    override suspend fun collect(collector: FlowCollector<ArrayList<AHorizontalProductItem>>) {
        sourceFlow.collect(EquivalentProductItemsFlowCollector(collector))
    }
}
