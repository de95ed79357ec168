/*
 * Maps each home product state to its button panel state and emits that value downstream.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.scene.main.child.home.product.models.ProductPanelState
import kotlinx.coroutines.flow.FlowCollector

class ProductPanelStateFlowCollector(
    private val downstream: FlowCollector<ProductPanelState>
) : FlowCollector<HomeProductState> {
    override suspend fun emit(value: HomeProductState) {
        // The value comes from stateOfButtonPanel, and a null value produces no emission.
        value.stateOfButtonPanel?.let { downstream.emit(it) }
    }
}
