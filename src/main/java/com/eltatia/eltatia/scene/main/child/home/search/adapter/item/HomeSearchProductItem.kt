/*
 * Search row exposing a HighlightedProduct's highlighted fields through getters that read the
 * wrapped product on each access, with onClick running the constructor callback.
 */
package com.eltatia.eltatia.scene.main.child.home.search.adapter.item

import android.view.View
import com.eltatia.shared.model.product.HighlightedProduct

class HomeSearchProductItem(
    private val highlightedProduct: HighlightedProduct,
    private val onClick: () -> Unit
) : AHomeSearchItem() {

    val name: String
        get() = highlightedProduct.highlightedName
    /**
     * Takes only the first image URL as a string, falling back to an empty string when the product
     * has no images.
     */
    val imageUrl: String
        get() = highlightedProduct.product.imageUrls.firstOrNull()?.toString() ?: ""
    val reference: String
        get() = highlightedProduct.highlightedReference
    val manufacturer: String
        get() = highlightedProduct.highlightedManufacturer
    val oem: String
        get() = highlightedProduct.highlightedOem
    /**
     * Returns a View visibility constant: GONE when highlightedOem is empty or whitespace only,
     * otherwise VISIBLE.
     */
    val isOemVisible: Int
        get() {
            return if (highlightedProduct.highlightedOem.isBlank()) View.GONE else View.VISIBLE
        }

    fun onClick() {
        onClick.invoke()
    }
}
