/*
 * Fetches the dynamic product data for every static product on the page through the remote dynamic
 * product provider, passing the page items in one call.
 */
package com.eltatia.business.service.impl

import com.eltatia.remote.remoteMawsRetrofit.model.DynamicProduct
import com.eltatia.remote.remoteMawsRetrofit.model.StaticProduct
import com.eltatia.shared.model.Page

internal suspend fun ProductService.getDynamicProductsForPage(productPage: Page<StaticProduct>): List<DynamicProduct> =
    remoteDynamicProductProvider.getDynamicProducts(productPage.items)
