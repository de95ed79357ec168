/*
 * Narrows an upstream HomeProductState flow to its non-null manufacturedImage values; each collect
 * call collects upstream again through a new HomeProductManufacturerCollector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.product.ProductManufacturer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeProductManufacturerFlow(private val upstream: Flow<HomeProductState>) : Flow<ProductManufacturer.Id> {
    override suspend fun collect(collector: FlowCollector<ProductManufacturer.Id>) {
        upstream.collect(HomeProductManufacturerCollector(collector))
    }
}
