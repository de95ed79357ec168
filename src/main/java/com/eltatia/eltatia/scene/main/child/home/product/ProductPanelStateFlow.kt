/*
 * Exposes the button panel state of each home product state as a ProductPanelState stream by
 * wrapping every collector in ProductPanelStateFlowCollector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.scene.main.child.home.product.models.ProductPanelState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductPanelStateFlow(
    private val sourceFlow: Flow<HomeProductState>,
) : Flow<ProductPanelState> {
    override suspend fun collect(collector: FlowCollector<ProductPanelState>) {
        sourceFlow.collect(ProductPanelStateFlowCollector(collector))
    }
}
