package com.eltatia.remote

import com.eltatia.remote.remoteMawsRetrofit.model.RemoteAdBanner
import com.eltatia.remote.remoteMawsRetrofit.model.StaticProduct
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductTag

/**
 * Provides promotional banners and product tags.
 */
interface IRemotePromoToolProvider {

    /**
     * Get list of active ads to display on the home page.
     */
    suspend fun getHomeAdBanners(): List<RemoteAdBanner>

    /**
     * Get the alternative banner to display on the product list page.
     *
     * @param productFilters the filter applied to get the product list.
     */
    suspend fun getProductListAdBanner(productFilters: ProductFilters): RemoteAdBanner?

    /**
     * Fetch product tags from Promo Tools service
     * @return a map of product ids and related tags
     */
    suspend fun getProductTags(staticProducts: List<StaticProduct>): Map<Product.Id, List<ProductTag>>
}
