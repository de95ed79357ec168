/*
 * Sends each state's equivalent-product list downstream and suspends until the downstream
 * collector has taken it.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.AHorizontalProductItem
import kotlinx.coroutines.flow.FlowCollector

class EquivalentProductItemsFlowCollector(
    private val downstream: FlowCollector<ArrayList<AHorizontalProductItem>>
) : FlowCollector<HomeProductState> {
    override suspend fun emit(value: HomeProductState) {
        // When the list is null, nothing is emitted for that state rather than an empty list.
        value.equivalentProductItems?.let { downstream.emit(it) }
    }
}
