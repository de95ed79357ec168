/*
 * Manufacturer filter value item that maps the inherited state to a background drawable and
 * selected/enabled flags, and carries the manufacturer id beside the filter value. All three
 * getters re-read state on every access, so they follow updateState at once; onClick hands this
 * item to the callback given at construction.
 */
package com.eltatia.eltatia.scene.filters.adapter.item

import androidx.annotation.DrawableRes
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.filters.FilterPresenter
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductManufacturer

class FilterManufacturerItem(
    filterId: ProductFilters.Filter.Id,
    value: ProductFilters.Filter.Value,
    val manufacturerId: ProductManufacturer.Id,
    state: FilterPresenter.FilterState,
    onClick: (AFilterValueItem) -> Unit
) : AFilterValueItem(filterId, value, state, onClick) {
    /**
     * The selected states get distinct drawables for enabled and disabled, while both unselected
     * states share one.
     */
    @get:DrawableRes
    val backgroundRes: Int get() = when (state) {
        FilterPresenter.FilterState.ENABLED,
        FilterPresenter.FilterState.DISABLED -> R.drawable.filter_image_value_background

        FilterPresenter.FilterState.ENABLED_SELECTED -> R.drawable.filter_image_value_selected_background
        FilterPresenter.FilterState.DISABLED_SELECTED -> R.drawable.filter_image_value_selected_disabled_background
    }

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

    /**
     * Passes itself so a shared callback can tell which item fired.
     */
    fun onClick() {
        onClick.invoke(this)
    }
}
