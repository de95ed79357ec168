/*
 * Forwards URL loading and state restoring to the attached view; with no view attached, calls do
 * nothing.
 */
package com.eltatia.eltatia.scene.main.child.home.web

import com.eltatia.eltatia.scene.main.child.AMainPresenter

class HomeWebPresenter : AMainPresenter<HomeWebView>() {

    fun setUrl(url: String) {
        view?.loadWebView(url)
    }

    fun restore() {
        view?.restoreWebView()
    }
}
