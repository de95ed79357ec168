/*
 * Derives a stream of product card info from home product states and emits only the card info that
 * is not null.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductCardInfoFlow(
    private val sourceFlow: Flow<HomeProductState>,
) : Flow<ProductCardInfo> {
    override suspend fun collect(collector: FlowCollector<ProductCardInfo>) {
        sourceFlow.collect(ProductCardInfoFlowCollector(collector))
    }
}
