/*
 * Search row for a generic product suggestion: text reads the suggestion's highlightedName on
 * every access, and onClick runs the callback given at construction.
 */
package com.eltatia.eltatia.scene.main.child.home.search.adapter.item

import com.eltatia.shared.model.productSearchSuggestion.ProductSearchSuggestion

class HomeSearchCFGItem(
    private val generic: ProductSearchSuggestion.Generic,
    private val onClick: () -> Unit
) : AHomeSearchItem() {
    val text: String
        get() = generic.highlightedName

    fun onClick() {
        onClick.invoke()
    }
}
