/*
 * Tire-rating filter value item: it shows the raw value as its name, picks a text background
 * colour by letter, and maps state to a background drawable and selected/enabled flags. Every
 * getter is recomputed on read, so changes made through updateState show on the next read; onClick
 * passes this item to the constructor callback.
 */
package com.eltatia.eltatia.scene.filters.adapter.item

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.filters.FilterPresenter
import com.eltatia.shared.model.product.ProductFilters

class FilterTireRateValueItem(
    filterId: ProductFilters.Filter.Id,
    value: ProductFilters.Filter.Value,
    state: FilterPresenter.FilterState,
    onClick: (AFilterValueItem) -> Unit
) : AFilterValueItem(filterId, value, state, onClick) {

    val name: String get() = value.string

    /**
     * Matching is exact and case-sensitive: "B" yields R.color.tireB, while "b", "F" or any other
     * string falls to R.color.tireF.
     */
    @get:ColorRes
    val textBackgroundColorRes: Int get() = when (value.string) {
        "A" -> R.color.tireA
        "B" -> R.color.tireB
        "C" -> R.color.tireC
        "D" -> R.color.tireD
        "E" -> R.color.tireE
        else -> R.color.tireF
    }

    /**
     * Both selected states share one drawable here, so disablement shows only through isEnabled.
     */
    @get:DrawableRes
    val backgroundRes: Int get() = when (state) {
        FilterPresenter.FilterState.ENABLED,
        FilterPresenter.FilterState.DISABLED -> R.drawable.filter_image_value_background

        FilterPresenter.FilterState.ENABLED_SELECTED,
        FilterPresenter.FilterState.DISABLED_SELECTED -> R.drawable.filter_image_value_selected_background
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

    fun onClick() {
        onClick.invoke(this)
    }
}
