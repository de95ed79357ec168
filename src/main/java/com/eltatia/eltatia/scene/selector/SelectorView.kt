/*
 * Screen operations SelectorPresenter calls to show the selector's title, breadcrumb, step
 * progress and current filter fragment, and to end it with a result or without one.
 */
package com.eltatia.eltatia.scene.selector

import com.eltatia.eltatia.scene.selector.child.FilterSelectorFragment
import com.eltatia.shared.model.product.ProductFilters

import fr.melteren.toolkit.presenter.IView

interface SelectorView : IView {
    fun showTitle(title: String)
    fun showBreadCrumb(breadCrumb: String)
    fun showTotalStep(total: Int)
    fun showStep(step: Int)
    fun showFragment(fragment: FilterSelectorFragment)
    fun quit(title: String, productFilters: ProductFilters, url: String)
    fun quit()
}
