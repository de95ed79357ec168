/*
 * Forwards load and restore requests to the attached view; with no view attached, both calls do
 * nothing.
 */
package com.eltatia.eltatia.scene.main.child.settings.web

import com.eltatia.eltatia.scene.main.child.AMainPresenter
import fr.melteren.toolkit.Url
import javax.inject.Inject

class SettingsWebPresenter @Inject constructor() : AMainPresenter<SettingsWebView>() {

    fun setUrl(url: Url) {
        view?.loadWebView(url)
    }

    fun restore() {
        view?.restoreWebView()
    }
}
