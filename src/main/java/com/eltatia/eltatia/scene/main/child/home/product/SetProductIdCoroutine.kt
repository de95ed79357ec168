/*
 * Loads one product by id from the product service and writes it into the nullable property
 * reference.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.product.Product
import kotlin.reflect.KMutableProperty0

internal suspend fun setProductIdCoroutine(
    model: HomeProductViewModel,
    productId: Product.Id,
    product: KMutableProperty0<Product?>
) {
    product.set(model.productService.getProduct(productId))
}
