/*
 * Holds a product's tag items together with its availability flag.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.model.ProductTagItem

data class ProductTags(
    val productTags: List<ProductTagItem>,
    val isProductAvailable: Boolean
)
