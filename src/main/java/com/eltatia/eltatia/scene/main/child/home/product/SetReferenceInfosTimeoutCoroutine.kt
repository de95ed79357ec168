/*
 * Runs the reference-products fetch under a time limit; on expiry withTimeout cancels it and
 * throws TimeoutCancellationException, leaving productPage unchanged.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.Page
import com.eltatia.shared.model.product.Product
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.withTimeout

/**
 * Milliseconds, as withTimeout expects.
 */
private const val REFERENCE_INFOS_TIMEOUT = 5_000L

internal suspend fun setReferenceInfosTimeoutCoroutine(
    model: HomeProductViewModel,
    referenceProductIds: List<Product.Id>,
    productPage: KMutableProperty0<Page<Product>?>
) {
    withTimeout(REFERENCE_INFOS_TIMEOUT) {
        fetchReferenceProductsCoroutine(model, referenceProductIds, productPage)
    }
}
