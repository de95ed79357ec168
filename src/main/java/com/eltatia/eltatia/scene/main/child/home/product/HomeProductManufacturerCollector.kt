/*
 * Emits the manufacturedImage of each HomeProductState downstream as a ProductManufacturer.Id, and
 * emits nothing when it is null; any other value type makes the cast throw.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.product.ProductManufacturer

import kotlinx.coroutines.flow.FlowCollector

class HomeProductManufacturerCollector<T>(private val collector: FlowCollector<ProductManufacturer.Id>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as HomeProductState
        state.manufacturedImage?.let { collector.emit(it) }
    }

}
