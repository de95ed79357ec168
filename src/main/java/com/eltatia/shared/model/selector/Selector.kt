/*
 * Holds an ordered list of filter steps for a subclass: addFilter tags each filter with this
 * selector's id and its index, stepCount reports how many were added, and getFilter looks one up
 * by that index.
 */
package com.eltatia.shared.model.selector

import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.selector.filter.Filter
import com.eltatia.shared.model.selector.filter.FilterValue

abstract class Selector(
    val id: String,
    val title: String,
) {
    companion object {
        const val TIRE_GEN_ID = "900110"
        const val CHAIN_GEN_ID = "90078"
        const val TIRE_EXTRA_ID = "PNEU"
        const val CHAIN_EXTRA_ID = "CHAINE"
    }

    private val filters = mutableListOf<Filter<*>>()
    val stepCount: Int get() = filters.size

    protected fun addFilter(filter: Filter<*>) {
        filter.selectorId = id
        // Position equals the list index before adding, so the first filter gets 0.
        filter.position = filters.size
        filters.add(filter)
    }

    /**
     * A null or out-of-range position returns null rather than throwing.
     */
    fun getFilter(position: Int?): Filter<FilterValue>? =
        position?.let { pos -> filters.getOrNull(pos) as? Filter<FilterValue> }

    abstract fun getUrl(): String
    abstract fun getProductFilters(): ProductFilters
    abstract fun getBreadcrumb(): String
}
