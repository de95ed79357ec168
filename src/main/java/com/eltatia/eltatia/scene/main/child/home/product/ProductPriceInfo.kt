/*
 * Pairs a ProductPriceBlock with a ProductPriceManager so that both are passed around as one
 * value.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.manager.productPrice.ProductPriceBlock
import com.eltatia.eltatia.manager.productPrice.ProductPriceManager

data class ProductPriceInfo (
    val productPriceBlock: ProductPriceBlock,
    val productPriceManager: ProductPriceManager
)
