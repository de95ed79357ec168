package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.product.ProductSpecRating
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to collect the specs rating info from the [HomeProductState] and emit it to the
 * downstream [FlowCollector].
 */
class SpecsRatingInfoCollector(
    private val downstream: FlowCollector<List<ProductSpecRating>>
) : FlowCollector<HomeProductState> {
    /**
     * Null rating lists are dropped, but an empty list still reaches downstream. Upstream waits
     * until downstream finishes handling each list.
     */
    override suspend fun emit(value: HomeProductState) {
        value.specsRatingInfo?.let { downstream.emit(it) }
    }
}
