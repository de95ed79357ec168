package com.eltatia.shared.model

/**
 * count is the size of this page only, while totalCount spans all pages.
 */
data class Page<T>(
    val items: List<T>,
    val totalCount: Int,
    /**
     * Suspend callback to retrieve next page.
     */
    val next: (suspend () -> Page<T>)? = null,
    val pageNumber: Int
) {
    val count: Int
        get() = items.size
}
