/*
 * Records which product was viewed and the date of that view.
 */
package com.eltatia.shared.model.product

import java.util.Date

data class SeenProduct(
    val productId: Product.Id,
    val viewDate: Date
)
