/*
 * Fetches promotional tags for the static products on a page from the remote promo tool provider,
 * keyed by product id.
 */
package com.eltatia.business.service.impl

import com.eltatia.remote.remoteMawsRetrofit.model.StaticProduct
import com.eltatia.shared.model.Page
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductTag

import kotlinx.coroutines.withTimeout

private const val remotePromoToolProviderTimeoutMillis = 5000L

/**
 * If the provider takes longer than 5000 ms, withTimeout cancels the call and throws
 * TimeoutCancellationException to the caller.
 */
internal suspend fun ProductService.getRemoteProductTagsForPage(productPage: Page<StaticProduct>): Map<Product.Id, List<ProductTag>> = withTimeout(
    remotePromoToolProviderTimeoutMillis,
) { remotePromoToolProvider.getProductTags(productPage.items) }
