/*
 * Stores at most one selected value per tire filter kind, keyed by the enum in a map.
 */
package com.eltatia.shared.model.tire

import com.eltatia.shared.model.product.ProductFilters

class TireFilters {
    enum class Filter {
        SEASON, WIDTH, HEIGHT, DIAMETER, LOAD, SPEED
    }

    private val filters = HashMap<Filter, ProductFilters.Filter.Value>()

    operator fun get(filter: Filter): ProductFilters.Filter.Value? {
        return this.filters[filter]
    }

    operator fun set(filter: Filter, value: ProductFilters.Filter.Value?) {
        // Assigning null removes the entry, so the map never holds null values.
        value?.let { this.filters[filter] = it } ?: run { this.filters.remove(filter) }
    }

    fun forEach(block: (Filter, ProductFilters.Filter.Value?) -> Unit) {
        // Visits filters in enum declaration order and skips unset ones, so block never receives
        // null.
        Filter.values().forEach { filter -> get(filter)?.let { block(filter, it) } }
    }
}
