/*
 * Plain suggestion variant that adds nothing to the base; the shared empty default is built from
 * it.
 */
package com.eltatia.shared.model.productSearchSuggestion

import com.eltatia.shared.model.product.HighlightedProduct

class RegularProductSearchSuggestion(
    highlightedProducts: List<HighlightedProduct>,
    totalProductsCount: Int,
    generics: List<Generic>
) : ProductSearchSuggestion(highlightedProducts, totalProductsCount, generics)
