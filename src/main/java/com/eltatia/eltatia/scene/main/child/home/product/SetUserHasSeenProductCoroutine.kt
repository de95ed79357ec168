/*
 * Tells the product service the user has seen this product; nothing is returned or stored.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.product.Product

internal suspend fun setUserHasSeenProductCoroutine(
    model: HomeProductViewModel,
    productId: Product.Id
) {
    model.productService.userHasSeenProduct(productId)
}
