/*
 * Immutable value pairing a float rate with an integer count.
 */
package com.eltatia.eltatia.model

data class ComparatorRatingItemSource(
    val rate: Float,
    val rateCount: Int
)
