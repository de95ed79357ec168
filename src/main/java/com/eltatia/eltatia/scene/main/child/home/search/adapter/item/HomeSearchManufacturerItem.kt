/*
 * Wraps a manufacturer search result for the adapter, exposing its name and optional logo URL.
 */
package com.eltatia.eltatia.scene.main.child.home.search.adapter.item

import com.eltatia.shared.model.product.ProductSearch

class HomeSearchManufacturerItem(
        private val productManufacturer : ProductSearch.Manufacturer,
        private val onClick: () -> Unit
) : AHomeSearchItem() {

    val manufacturer: String
        get() = productManufacturer.name

    val imageUrl: String?
        get() = productManufacturer.imageUrl

    fun onClick() {
        // Inside the class, onClick names the lambda property, so invoke() calls the supplied
        // callback.
        onClick.invoke()
    }

}
