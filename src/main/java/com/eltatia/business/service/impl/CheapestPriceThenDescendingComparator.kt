/*
 * Orders products by a supplied comparator, then breaks ties by the cheapest offer's VAT-inclusive
 * price from highest to lowest; because compareValues treats null as smallest, a missing price
 * ends up last.
 */
package com.eltatia.business.service.impl

import com.eltatia.shared.model.product.Product

class CheapestPriceThenDescendingComparator(private val thenByDescending: Comparator<Product>) : Comparator<Product> {

    override fun compare(o1: Product, o2: Product): Int {
        var result = thenByDescending.compare(o1, o2)
        if (result == 0) {
            // Operands swapped for descending order.
            result = compareValues(
                o2.cheapestOffer?.pricesIncludingVat?.price,
                o1.cheapestOffer?.pricesIncludingVat?.price,
            )
        }
        return result
    }
}
