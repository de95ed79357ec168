/*
 * A sealed base for search suggestions holding highlighted products, a total count and generic
 * groups.
 */
package com.eltatia.remote.algolia.model.productSearchSuggestion

import com.eltatia.remote.remoteMawsRetrofit.model.HighlightedStaticProduct
import com.eltatia.shared.model.product.ProductGeneric

sealed class StaticProductSearchSuggestion(
    val highlightedStaticProducts: List<HighlightedStaticProduct>,
    val totalProductsCount: Int,
    val generics: List<Generic>
) {

    companion object {
        /**
         * Declared as var, so any caller can replace this shared default; it starts with no
         * products and a zero count.
         */
        var empty: StaticProductSearchSuggestion = RegularStaticProductSearchSuggestion(
            emptyList(),
            0,
            emptyList()
        )
    }

    data class Generic(
        val name: String,
        val id: ProductGeneric.Id,
        val highlightedName: String
    )
}
