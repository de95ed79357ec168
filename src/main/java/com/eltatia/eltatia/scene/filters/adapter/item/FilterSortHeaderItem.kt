/*
 * Header item whose title string, icon and reset visibility all follow its FilterSortHeaderType,
 * with taps forwarded to a parameterless callback.
 */
package com.eltatia.eltatia.scene.filters.adapter.item

import androidx.annotation.DrawableRes
import com.eltatia.eltatia.R
import fr.melteren.toolkit.utils.string.DynamicString

class FilterSortHeaderItem(
    private val filterSortHeaderType: FilterSortHeaderType,
    private val onClick: () -> Unit
) : AFilterSortItem() {
    /**
     * The id is the same constant for both header types.
     */
    override val id: DynamicString = DynamicString.StringValue("FilterSortHeaderItem")

    /**
     * A string resource id, e.g. SORT yields R.string.homeSorterTitle.
     */
    val title: Int get() = when (filterSortHeaderType) {
        FilterSortHeaderType.FILTER -> R.string.homeFilterTitle
        FilterSortHeaderType.SORT -> R.string.homeSorterTitle
    }

    /**
     * Only the FILTER header shows reset.
     */
    val resetVisibility: Boolean get() = when (filterSortHeaderType) {
        FilterSortHeaderType.FILTER -> true
        FilterSortHeaderType.SORT -> false
    }

    @get:DrawableRes
    val drawable: Int get() = when (filterSortHeaderType) {
        FilterSortHeaderType.FILTER -> R.drawable.ic_icon_filter_big
        FilterSortHeaderType.SORT -> R.drawable.ic_icon_sort
    }

    fun onClick() {
        onClick.invoke()
    }
}
