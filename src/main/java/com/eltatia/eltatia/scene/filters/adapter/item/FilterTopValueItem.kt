/*
 * Shows one filter value as an image tile, building on AFilterValueItem with the filter id, value,
 * state and click callback it is given. Its getters split the four-way FilterState into separate
 * selected and enabled flags and a background drawable. Enabled and disabled values look alike,
 * while selection switches the background. A tap goes back through the callback with this item as
 * its argument.
 */
package com.eltatia.eltatia.scene.filters.adapter.item

import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.filters.FilterPresenter
import com.eltatia.shared.model.product.ProductFilters

class FilterTopValueItem constructor(filterId: ProductFilters.Filter.Id, value: ProductFilters.Filter.Value, state: FilterPresenter.FilterState, onClick: (AFilterValueItem) -> Unit) : AFilterValueItem(filterId, value, state, onClick) {

    /**
     * A null image URL becomes an empty string, so binding code always gets a non-null value.
     */
    val imageUrl: String
        get() = value.imageUrl ?: ""

    val name: String
        get() = value.name

    /**
     * The background depends only on selection, so a selected disabled value gets the same
     * selected drawable as a selected enabled one.
     */
    fun getBackgroundRes(): Int {
        return when (state) {
            FilterPresenter.FilterState.ENABLED -> R.drawable.filter_image_value_background
            FilterPresenter.FilterState.ENABLED_SELECTED -> R.drawable.filter_image_value_selected_background
            FilterPresenter.FilterState.DISABLED -> R.drawable.filter_image_value_background
            FilterPresenter.FilterState.DISABLED_SELECTED -> R.drawable.filter_image_value_selected_background
        }
    }

    val isSelected: Boolean
        get() {
            return when (state) {
                FilterPresenter.FilterState.ENABLED -> false
                FilterPresenter.FilterState.ENABLED_SELECTED -> true
                FilterPresenter.FilterState.DISABLED -> false
                FilterPresenter.FilterState.DISABLED_SELECTED -> true
            }
        }

    val isEnabled: Boolean
        get() {
            return when (state) {
                FilterPresenter.FilterState.ENABLED -> true
                FilterPresenter.FilterState.ENABLED_SELECTED -> true
                FilterPresenter.FilterState.DISABLED -> false
                FilterPresenter.FilterState.DISABLED_SELECTED -> false
            }
        }

    /**
     * Passes this item to the callback given at construction, so the caller can tell which value
     * was tapped.
     */
    fun onClick() {
        onClick.invoke(this)
    }
}
