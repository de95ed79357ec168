package com.eltatia.remote

import com.eltatia.remote.remoteMawsRetrofit.model.StaticProduct
import com.eltatia.shared.model.Page
import com.eltatia.shared.model.product.ProductFilters

/**
 * Reads static product data filtered by ProductFilters.
 */
interface IRemoteProductProvider {

    suspend fun getStaticProduct(productFilters: ProductFilters): StaticProduct?

    /**
     * When itemsPerPage is null, the page size is left to the implementation.
     */
    suspend fun getStaticProducts(
        productFilters: ProductFilters,
        itemsPerPage: Int?
    ): Page<StaticProduct>

    suspend fun countStaticProducts(productFilters: ProductFilters): Int

    /**
     * Gets the filters available for further requests
     * @return Pair of available filters and an Int value
     */
    suspend fun getProductFilters(productFilters: ProductFilters): Pair<List<ProductFilters.Filter>, Int>
}
