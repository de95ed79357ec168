/*
 * Wraps a product for its list row, exposing the displayed fields and the row's click callback.
 */
package com.eltatia.eltatia.scene.scan.adapter.item

import com.eltatia.shared.model.product.Product

class ProductScanItem(
    val product: Product,
    private val onClick: () -> Unit
) : AScanItem() {

    fun getName() = product.name

    /**
     * This is the first image URL as a string, or an empty string when the product has none.
     */
    fun getImageUrl() = product.imageUrls.firstOrNull()?.toString() ?: ""

    fun getReference() = product.reference

    fun getManufacturer() = product.manufacturer.name

    fun onClick() {
        onClick.invoke()
    }
}
