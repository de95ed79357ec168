/*
 * Wraps a comparator and breaks its ties by rateCount in descending order, casting both elements
 * to Product.
 */
package com.eltatia.business.service.impl

import com.eltatia.shared.model.product.Product

import kotlin.comparisons.compareValues

class RateCountThenByDescending<T>(private val comparator: Comparator<T>) :
    Comparator<T> {

    override fun compare(o: T, o1: T): Int {
        val result = comparator.compare(o, o1)
        return when (result) {
            // The arguments are swapped so that larger counts come first, for example 12 ratings
            // before 3.
            0 -> compareValues(
                /* a = */ (o1 as Product).rateCount,
                /* b = */ (o as Product).rateCount
            )
            else -> result
        }
    }
}
