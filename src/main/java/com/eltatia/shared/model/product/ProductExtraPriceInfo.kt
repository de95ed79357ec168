/*
 * Holds a price-related text string paired with a tooltip string.
 */
package com.eltatia.shared.model.product

data class ProductExtraPriceInfo(
    val text: String,
    val tooltip: String
)
