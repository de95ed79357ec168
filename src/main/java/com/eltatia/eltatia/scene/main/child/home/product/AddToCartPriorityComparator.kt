/*
 * Orders product offers by the add-to-cart priority of each offer's type, so sorting puts lower
 * priority values first.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.extension.getAddToCartPriority
import com.eltatia.shared.model.product.ProductOffer
import kotlin.comparisons.compareValues

class AddToCartPriorityComparator : Comparator<ProductOffer> {
    override fun compare(offer1: ProductOffer, offer2: ProductOffer): Int =
        compareValues(offer1.type.getAddToCartPriority(), offer2.type.getAddToCartPriority())
}
