/*
 * Rating filter value item: it parses the value string as a number and maps state to a background
 * drawable and selected/enabled flags. Getters are recomputed from state on each read, and onClick
 * forwards this item to the constructor callback.
 */
package com.eltatia.eltatia.scene.filters.adapter.item

import androidx.annotation.DrawableRes
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.filters.FilterPresenter
import com.eltatia.shared.model.product.ProductFilters

class FilterRateValueItem(
    filterId: ProductFilters.Filter.Id,
    value: ProductFilters.Filter.Value,
    state: FilterPresenter.FilterState,
    onClick: (AFilterValueItem) -> Unit
) : AFilterValueItem(filterId, value, state, onClick) {
    /**
     * Parsed on every read: "4.5" gives 4.5f, and a non-numeric string throws
     * NumberFormatException.
     */
    val rate: Float get() = value.string.toFloat()

    /**
     * DISABLED_SELECTED has its own drawable; the two unselected states share one.
     */
    @get:DrawableRes
    val backgroundRes: Int get() = when (state) {
        FilterPresenter.FilterState.ENABLED,
        FilterPresenter.FilterState.DISABLED -> R.drawable.filter_image_value_background

        FilterPresenter.FilterState.ENABLED_SELECTED -> R.drawable.filter_image_value_selected_background
        FilterPresenter.FilterState.DISABLED_SELECTED -> R.drawable.filter_image_value_selected_disabled_background
    }

    /**
     * Selection ignores enablement: both selected states return true.
     */
    val isSelected: Boolean get() = when (state) {
        FilterPresenter.FilterState.ENABLED,
        FilterPresenter.FilterState.DISABLED -> false

        FilterPresenter.FilterState.ENABLED_SELECTED,
        FilterPresenter.FilterState.DISABLED_SELECTED -> true
    }

    val isEnabled: Boolean get() = when (state) {
        FilterPresenter.FilterState.ENABLED,
        FilterPresenter.FilterState.ENABLED_SELECTED -> true

        FilterPresenter.FilterState.DISABLED,
        FilterPresenter.FilterState.DISABLED_SELECTED -> false
    }

    fun onClick() {
        onClick.invoke(this)
    }
}
