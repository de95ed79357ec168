/*
 * Pairs a Product with highlighted strings for its name, reference, OEM and manufacturer.
 */
package com.eltatia.shared.model.product

data class HighlightedProduct(
    val product: Product,
    val highlightedName: String,
    val highlightedReference: String,
    val highlightedOem: String,
    val highlightedManufacturer: String,
)
