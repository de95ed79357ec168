/*
 * Fetches the reference products in one service call and stores the returned page through the
 * property reference; converting to a set drops duplicate ids.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.Page
import com.eltatia.shared.model.product.Product
import kotlin.reflect.KMutableProperty0

internal suspend fun fetchReferenceProductsCoroutine(
    model: HomeProductViewModel,
    referenceProductIds: List<Product.Id>,
    productPage: KMutableProperty0<Page<Product>?>
) {
    productPage.set(model.productService.getProductsByIds(referenceProductIds.toSet()))
}
