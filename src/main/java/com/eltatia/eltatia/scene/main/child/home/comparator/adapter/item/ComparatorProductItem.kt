package com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item

import com.eltatia.shared.model.product.Product

/**
 * The comparator item showing a product.
 *
 * @param productSpec The [Product] object to bind to the comparator item view.
 * @param index The index of the product.
 */
class ComparatorProductItem (productSpec: Product, val index: Int) : AComparatorItem() {

    /**
     * Exposes the constructor argument under the name product, while index keeps the product's
     * position among those compared.
     */
    val product: Product = productSpec
}
