/*
 * Lists what a filter selection screen must offer its presenter: header controls, a help dialog,
 * an optional pass button, the two item sections, navigation back, and loading and error
 * indicators.
 */
package com.eltatia.eltatia.scene.selector.child

import com.eltatia.eltatia.scene.selector.child.adapter.item.AFilterSelectorItem
import com.eltatia.shared.model.selector.filter.Filter
import com.eltatia.shared.model.selector.filter.FilterValue
import fr.melteren.toolkit.presenter.IView

interface FilterSelectorView : IView {
    fun showTitle(title: String)
    fun showImage(drawableRes: Int?)

    fun showHelpButton(visible: Boolean)
    fun showHelpDialog(help: Filter.Help)

    fun showPassButton(passButton: String?)
    fun hidePassButton()

    fun showItemPerLine(itemPerLine:Int)

    /**
     * Called by the item click callbacks; isRecommendation is true only for items in the top
     * section.
     */
    fun onItemClicked(filterValue: FilterValue, isRecommendation: Boolean)
    fun onFilterPassed()
    fun onNoFilterValue()
    fun showTopFilterItems(items: List<AFilterSelectorItem>)
    fun showFilterItems(items: List<AFilterSelectorItem>)

    fun goBack()

    fun showLoading(visible: Boolean)
    fun showError(visible: Boolean)
}
