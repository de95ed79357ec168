/*
 * The plain search suggestion variant, adding nothing to the base fields.
 */
package com.eltatia.remote.algolia.model.productSearchSuggestion

import com.eltatia.remote.remoteMawsRetrofit.model.HighlightedStaticProduct

/**
 * The companion default empty suggestion is built from this class.
 */
class RegularStaticProductSearchSuggestion(
    highlightedStaticProducts: List<HighlightedStaticProduct>,
    totalProductsCount: Int,
    generics: List<StaticProductSearchSuggestion.Generic>
) : StaticProductSearchSuggestion(
    highlightedStaticProducts,
    totalProductsCount,
    generics
)
