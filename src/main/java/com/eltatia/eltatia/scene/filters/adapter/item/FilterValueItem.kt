/*
 * Plain text filter value item: the value string is its name, and its text colour and background
 * drawable are chosen from the inherited state, one case per state. Both getters re-read state
 * each time; onClick forwards this item to the constructor callback.
 */
package com.eltatia.eltatia.scene.filters.adapter.item

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.filters.FilterPresenter
import com.eltatia.shared.model.product.ProductFilters

class FilterValueItem(
    filterId: ProductFilters.Filter.Id,
    value: ProductFilters.Filter.Value,
    state: FilterPresenter.FilterState,
    onClick: (AFilterValueItem) -> Unit
) : AFilterValueItem(filterId, value, state, onClick) {
    val name: String get() = value.string

    /**
     * Both selected states use white text; unselected text colour differs between enabled and
     * disabled.
     */
    @get:ColorRes
    val textColorRes: Int get() = when(state) {
        FilterPresenter.FilterState.ENABLED -> R.color.thunder
        FilterPresenter.FilterState.ENABLED_SELECTED -> R.color.white
        FilterPresenter.FilterState.DISABLED -> R.color.mountainMist
        FilterPresenter.FilterState.DISABLED_SELECTED -> R.color.white
    }

    /**
     * Each of the four states has its own drawable, unlike the manufacturer and rate items.
     */
    @get:DrawableRes
    val backgroundRes: Int get() = when(state) {
        FilterPresenter.FilterState.ENABLED -> R.drawable.filter_value_enabled_background
        FilterPresenter.FilterState.ENABLED_SELECTED -> R.drawable.filter_value_enabled_selected_background
        FilterPresenter.FilterState.DISABLED -> R.drawable.filter_value_disabled_background
        FilterPresenter.FilterState.DISABLED_SELECTED -> R.drawable.filter_value_disabled_selected_background
    }

    fun onClick() {
        onClick.invoke(this)
    }
}
