/*
 * Keeps at most one product filter value per chain dimension in a private map; get and set are
 * indexing operators, and forEach reads back through get.
 */
package com.eltatia.shared.model.chain

import com.eltatia.shared.model.product.ProductFilters

class ChainFilters {

    enum class Filter {
        WIDTH,
        HEIGHT,
        DIAMETER
    }

    private val filters: HashMap<Filter, ProductFilters.Filter.Value> = HashMap()

    operator fun get(filter: Filter): ProductFilters.Filter.Value? {
        return filters[filter]
    }

    operator fun set(filter: Filter, value: ProductFilters.Filter.Value?) {
        if (value != null) {
            filters[filter] = value
        } else {
            filters.remove(filter)
        }
    }

    /**
     * Visits set entries in WIDTH, HEIGHT, DIAMETER order, skipping absent ones.
     */
    fun forEach(block: (filter: Filter, value: ProductFilters.Filter.Value) -> Unit) {
        Filter.values().forEach { filter ->
            get(filter)?.let { block.invoke(filter, it) }
        }
    }

}
