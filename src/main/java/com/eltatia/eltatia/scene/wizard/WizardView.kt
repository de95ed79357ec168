/*
 * Operations the wizard presenter calls on its screen: set the title, the step count and the
 * current step, show a step fragment, and close with or without filters.
 */
package com.eltatia.eltatia.scene.wizard

import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.wizard.child.FilterWizardFragment
import com.eltatia.shared.model.product.ProductFilters
import fr.melteren.toolkit.utils.string.DynamicString

interface WizardView : IView {

    fun showTitle(title: DynamicString)

    fun showTotalStep(total: Int)

    fun showStep(step: Int)

    fun showFragment(fragment: FilterWizardFragment, shouldNavBack: Boolean)

    fun quit(productFilters: ProductFilters)

    fun quit()
}
