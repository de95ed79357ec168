/*
 * Holds a product's name, an optional rating and rating count, and an equivalent-product
 * DynamicString.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import fr.melteren.toolkit.utils.string.DynamicString

data class ProductCardInfo (
    val productName: String,
    val productRate: Float?,
    val productRateCount: String?,
    val equivalentProduct: DynamicString

)
