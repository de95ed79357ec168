/*
 * Declares suspending product searches: suggestions for a query, optionally narrowed by a nullable
 * vehicle filter, and an EAN lookup. When that lookup finds an article id, it can be passed to
 * searchProductsWithArticleId.
 */
package com.eltatia.remote

import com.eltatia.remote.algolia.model.productSearchSuggestion.StaticProductSearchSuggestion
import com.eltatia.remote.remoteMawsRetrofit.model.HighlightedStaticProduct
import com.eltatia.shared.model.product.ProductFilters

interface IRemoteSearchProductProvider {
    suspend fun getProductSuggestion(query: String, vehicleFilter: ProductFilters.VehicleFilter?): StaticProductSearchSuggestion
    suspend fun searchArticleIdWithEan(ean: String): String?
    suspend fun searchProductsWithArticleId(articleId: String): List<HighlightedStaticProduct>
}
