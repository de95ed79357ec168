/*
 * Screen contract the culture presenter drives. It renders the item list and opens one of three
 * next screens, forwarding the deep link.
 */
package com.eltatia.eltatia.scene.culture

import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.culture.adapter.CultureItem

interface CultureView : IView {

    fun showItems(items: List<CultureItem>)

    fun showConfirmationDialog(dialog: ConfirmCultureDialog)

    fun goToMain(uiDeeplink: UIDeepLink?)

    fun goToCarousel(uiDeeplink: UIDeepLink?)

    fun goToTracking(uiDeeplink: UIDeepLink?)
}
