/*
 * Turns a flow of HomeProductState into a flow of their productTags values by collecting the
 * source through ProductTagsFlowCollector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductTagsFlow constructor(private val flow: Flow<HomeProductState>) : Flow<ProductTags> {

    override suspend fun collect(collector: FlowCollector<ProductTags>) =
        flow.collect(ProductTagsFlowCollector(collector))
}
