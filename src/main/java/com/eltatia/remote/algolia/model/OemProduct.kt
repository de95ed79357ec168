/*
 * Pairs a product id with whether that product was found by reference.
 */
package com.eltatia.remote.algolia.model

import com.eltatia.shared.model.product.Product

data class OemProduct(
    val id: Product.Id,
    val hasBeenFoundByReference: Boolean
)
