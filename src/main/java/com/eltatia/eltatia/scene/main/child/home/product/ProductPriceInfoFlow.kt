/*
 * Turns a flow of HomeProductState into a flow of their productPriceInfo values: each collect runs
 * the source again through ProductPriceInfoFlowCollector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductPriceInfoFlow constructor(private val flow: Flow<HomeProductState>) :
    Flow<ProductPriceInfo> {

    override suspend fun collect(collector: FlowCollector<ProductPriceInfo>) =
        flow.collect(ProductPriceInfoFlowCollector(collector))
}
