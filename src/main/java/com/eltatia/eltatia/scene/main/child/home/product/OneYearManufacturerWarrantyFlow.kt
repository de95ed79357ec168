package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that emits the non-null [OneYearManufacturerWarranty] of each [HomeProductState].
 */
class OneYearManufacturerWarrantyFlow(
    private val upstream: Flow<HomeProductState>
) : Flow<OneYearManufacturerWarranty> {
    /**
     * Collecting this flow collects upstream once, through a new collector, and completes or fails
     * exactly when upstream does.
     */
    override suspend fun collect(collector: FlowCollector<OneYearManufacturerWarranty>) {
        upstream.collect(OneYearManufacturerWarrantyCollector(collector))
    }
}
