/*
 * Seven item kinds, in declaration order starting with FILTER_SORT_HEADER.
 */
package com.eltatia.eltatia.scene.filters.adapter.item

enum class FilterSortType {
    FILTER_SORT_HEADER,
    FILTER_SORT_LIST,
    HEADER,
    MANUFACTURER,
    RATE,
    TIRE_RATE,
    VALUE
}
