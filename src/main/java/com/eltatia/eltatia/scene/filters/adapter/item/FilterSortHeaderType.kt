/*
 * Header variants from which FilterSortHeaderItem picks title, icon and reset.
 */
package com.eltatia.eltatia.scene.filters.adapter.item

enum class FilterSortHeaderType {
    SORT,
    FILTER
}
