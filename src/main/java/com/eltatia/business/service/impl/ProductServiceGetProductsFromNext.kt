/*
 * Suspends to load the next page of static products from the supplied function, then turns that
 * page into a page of full products through getProducts.
 */
package com.eltatia.business.service.impl

import com.eltatia.remote.remoteMawsRetrofit.model.StaticProduct
import com.eltatia.shared.model.Page
import com.eltatia.shared.model.product.Product

internal suspend fun ProductService.getProductsFromNext(next: suspend () -> Page<StaticProduct>): Page<Product> {
    val staticProductPage = next()
    val productServiceOutput = getProducts(staticProductPage)

    return productServiceOutput
}
