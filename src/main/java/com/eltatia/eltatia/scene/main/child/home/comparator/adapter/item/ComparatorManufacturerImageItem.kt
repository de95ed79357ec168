package com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item

import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductManufacturer

/**
 * The comparator item showing a manufacturer image.
 *
 * @param product The [Product] object to bind to the comparator item view.
 */
class ComparatorManufacturerImageItem(private val product: Product) : AComparatorItem() {
    /**
     * The product ID.
     */
    val productId: Product.Id
        get() = product.id

    /**
     * The manufacturer ID of the product.
     */
    val manufacturerId: ProductManufacturer.Id
        get() = product.manufacturer.id
}
