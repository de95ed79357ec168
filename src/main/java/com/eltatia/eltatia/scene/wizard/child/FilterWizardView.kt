/*
 * Contract the filter wizard presenter drives. The show calls render the step: help button, image,
 * title, loading, top and main item lists, and the result button. The on callbacks and goBack hand
 * selections and navigation back to the host.
 */
package com.eltatia.eltatia.scene.wizard.child

import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.wizard.child.adapter.item.AFilterWizardItem
import com.eltatia.shared.model.product.ProductFilters

import fr.melteren.toolkit.Url
import fr.melteren.toolkit.utils.string.DynamicString

interface FilterWizardView : IView {
    fun showHelpButton(show: Boolean)
    fun showImage(url: Url?)
    fun showTitle(title: DynamicString)
    fun showLoading(show: Boolean)
    fun showTopFilterItems(items: List<AFilterWizardItem>)
    fun showFilterItems(items: List<AFilterWizardItem>)
    fun showSeeResultButton(text: DynamicString?)

    fun onFilterClosed()
    fun onFilterPassed()
    fun showTooltip(title: DynamicString, tooltip: DynamicString)
    fun showItemPerLine()
    /**
     * isRecommendation is true when the value came from a highlighted section.
     */
    fun onItemClicked(value: ProductFilters.Filter.Value, isRecommendation: Boolean)
    fun showError()
    fun goBack()
}
