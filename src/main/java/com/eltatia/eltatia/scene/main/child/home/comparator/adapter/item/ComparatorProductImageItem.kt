package com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item

import com.eltatia.shared.extension.url.addDAMQueryParameters
import com.eltatia.shared.model.product.Product

/**
 * The comparator item showing a product image.
 *
 * @param product The [Product] object to bind to the comparator item view.
 */
class ComparatorProductImageItem(private val product: Product ) : AComparatorItem() {
    /**
     * The product ID.
     */
    val productId : Product.Id
        get() = product.id

    /**
     * The URL of the first product image.
     */
    val image: String
        get() = product.imageUrls[0].newBuilder().addDAMQueryParameters(isTrimmed = true).build().toString()
}
