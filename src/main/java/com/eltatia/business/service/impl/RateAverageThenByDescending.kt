/*
 * Wraps a comparator and breaks its ties by rateAverage in descending order, casting both elements
 * to Product.
 */
package com.eltatia.business.service.impl

import com.eltatia.shared.model.product.Product

import kotlin.comparisons.compareValues

class RateAverageThenByDescending<T>(private val comparator: Comparator<T>) :
    Comparator<T> {

    override fun compare(o: T, o1: T): Int {
        val result = comparator.compare(o, o1)
        return when (result) {
            // The arguments are swapped so that higher averages come first, for example 4.5 before
            // 3.0.
            0 -> compareValues(
                /* a = */ (o1 as Product).rateAverage,
                /* b = */ (o as Product).rateAverage
            )
            else -> result
        }
    }
}
