/*
 * Orders products by a supplied comparator, then breaks ties by the cheapest offer's VAT-inclusive
 * price, ascending; a missing price compares as null and sorts first.
 */
package com.eltatia.business.service.impl

import com.eltatia.shared.model.product.Product

class CheapestPriceThenComparator(private val thenBy: Comparator<Product>) : Comparator<Product> {
    override fun compare(o1: Product, o2: Product): Int {
        var result = thenBy.compare(o1, o2)
        if (result == 0) {
            result = compareValues(
                o1.cheapestOffer?.pricesIncludingVat?.price,
                o2.cheapestOffer?.pricesIncludingVat?.price,
            )
        }
        return result
    }
}
