/*
 * A search suggestion variant that also carries product ids alongside the shared highlighted
 * products, count and generics.
 */
package com.eltatia.remote.algolia.model.productSearchSuggestion

import com.eltatia.remote.remoteMawsRetrofit.model.HighlightedStaticProduct
import com.eltatia.shared.model.product.Product

/**
 * The product ids are held apart from the base suggestion's fields.
 */
class OemOrReferenceStaticProductSearchSuggestion(
    highlightedStaticProducts: List<HighlightedStaticProduct>,
    totalProductCount: Int,
    generics: List<StaticProductSearchSuggestion.Generic>,
    val productIds: List<Product.Id>
) : StaticProductSearchSuggestion(
    highlightedStaticProducts,
    totalProductCount,
    generics
)
