/*
 * Declares suspending ad banner lookups: a list for home, and at most one for given product
 * filters.
 */
package com.eltatia.business.service

import com.eltatia.shared.model.catalog.banner.AdBanner
import com.eltatia.shared.model.product.ProductFilters

interface IAdService {

    suspend fun getHomeAdBanners(): List<AdBanner>

    suspend fun getProductListAdBanner(productFilters: ProductFilters): AdBanner?
}
