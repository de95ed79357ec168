/*
 * Screen contract filled by LanguageSettingPresenter: culture list, selected flag, country and
 * language, confirmation dialog, and restart.
 */
package com.eltatia.eltatia.scene.main.child.settings.language

import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.main.child.settings.language.adapter.LanguageItem
import com.eltatia.shared.model.Culture

interface LanguageSettingView : IView {
    fun showItems(items: List<LanguageItem>)
    fun showSelectedFlag(drawableRes: Int)
    fun showSelectedCountry(stringRes: Int)
    /**
     * A null code means the language is hidden.
     */
    fun showSelectedLanguage(code: String?)
    fun showConfirmDialog(culture: Culture)
    fun restartToSplash()
}
