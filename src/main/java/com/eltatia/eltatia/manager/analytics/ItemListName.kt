/*
 * Maps each item-list origin to the string value sent to analytics.
 */
package com.eltatia.eltatia.manager.analytics

enum class ItemListName(val analyticsValue: String) {
    LISTING("listing"),
    SEARCH("searchSuggestion"),
    SCAN("scan"),
    EQUIVALENT_PRODUCT("equivalentProduct")
}
