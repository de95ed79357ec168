package com.eltatia.remote

import com.eltatia.remote.remoteMawsRetrofit.model.DynamicProduct
import com.eltatia.remote.remoteMawsRetrofit.model.StaticProduct

/**
 * Adds dynamic data to products that were already fetched as static products.
 */
interface IRemoteDynamicProductProvider {

    /**
     * Get list of dynamic products json items, using specified static products.
     *
     * @param staticProducts which we want to check against dynamic products data.
     */
    suspend fun getDynamicProducts(staticProducts: List<StaticProduct>): List<DynamicProduct>
}
