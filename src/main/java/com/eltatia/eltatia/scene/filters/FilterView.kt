/*
 * Display contract the filter presenter drives: it toggles the error, empty and loading states,
 * replaces or id-diffs the filter and sort items, and sets the apply-button label.
 */
package com.eltatia.eltatia.scene.filters

import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.filters.adapter.item.AFilterSortItem
import fr.melteren.toolkit.utils.string.DynamicString

interface FilterView : IView {

    fun showError(show: Boolean)
    fun showNoFilters(show: Boolean)
    fun showFilterItems(items: List<AFilterSortItem>)
    fun updateItems(items: List<AFilterSortItem>)
    fun showLoading(show: Boolean)
    fun showButtonText(text: DynamicString?)

}
