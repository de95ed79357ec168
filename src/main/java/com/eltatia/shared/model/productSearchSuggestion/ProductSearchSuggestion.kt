/*
 * Sealed base for search suggestion results, each carrying highlighted products, a total count and
 * generic entries with plain and highlighted names.
 */
package com.eltatia.shared.model.productSearchSuggestion

import com.eltatia.shared.model.product.HighlightedProduct
import com.eltatia.shared.model.product.ProductGeneric

sealed class ProductSearchSuggestion(
    val highlightedProducts: List<HighlightedProduct>,
    val totalProductsCount: Int,
    val generics: List<Generic>
) {
    data class Generic(
        val name: String,
        val id: ProductGeneric.Id,
        val highlightedName: String
    )

    companion object {
        /**
         * Shared default with no products, a zero count and no generics; as a var, any
         * reassignment is seen by every later reader.
         */
        var empty: ProductSearchSuggestion =
            RegularProductSearchSuggestion(
                highlightedProducts = emptyList(),
                totalProductsCount = 0,
                generics = emptyList()
            )
    }
}
