/*
 * What the presenter asks of the web screen: load a URL or restore its state.
 */
package com.eltatia.eltatia.scene.main.child.home.web

import com.eltatia.eltatia.scene.main.child.IMainView

interface HomeWebView : IMainView {

    fun restoreWebView()

    fun loadWebView(url: String)

}
