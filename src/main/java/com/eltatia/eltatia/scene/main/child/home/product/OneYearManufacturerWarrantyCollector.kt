package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to collect the one year manufacturer warranty info from the [HomeProductState] and
 * emit it to the downstream [FlowCollector].
 */
class OneYearManufacturerWarrantyCollector(
    private val downstream: FlowCollector<OneYearManufacturerWarranty>
) : FlowCollector<HomeProductState> {
    /**
     * A state without a warranty produces no emission, so downstream keeps whatever warranty value
     * it last received.
     */
    override suspend fun emit(value: HomeProductState) {
        value.oneYearManufacturerWarranty?.let { downstream.emit(it) }
    }
}
