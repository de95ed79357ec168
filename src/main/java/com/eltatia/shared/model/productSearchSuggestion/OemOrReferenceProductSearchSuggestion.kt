/*
 * Search suggestion variant that, besides the shared highlighted products, total count and
 * generics, also carries an explicit list of product ids.
 */
package com.eltatia.shared.model.productSearchSuggestion

import com.eltatia.shared.model.product.HighlightedProduct
import com.eltatia.shared.model.product.Product

class OemOrReferenceProductSearchSuggestion(
    highlightedProducts: List<HighlightedProduct>,
    totalProductsCount: Int,
    generics: List<Generic>,
    val productIds: List<Product.Id>
) : ProductSearchSuggestion(highlightedProducts, totalProductsCount, generics)
