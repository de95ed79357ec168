package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.product.ProductSpecRating
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that emits the non-null specs rating info of each [HomeProductState].
 */
class SpecsRatingInfoFlow(
    private val upstream: Flow<HomeProductState>
) : Flow<List<ProductSpecRating>> {
    /**
     * Each collector subscribes to upstream separately, so emissions run in that collector's
     * coroutine and context, one state at a time.
     */
    override suspend fun collect(collector: FlowCollector<List<ProductSpecRating>>) {
        upstream.collect(SpecsRatingInfoCollector(collector))
    }
}
