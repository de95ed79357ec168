/*
 * Callbacks that the settings web presenter uses to drive the web container.
 */
package com.eltatia.eltatia.scene.main.child.settings.web

import com.eltatia.eltatia.scene.main.child.IMainView
import fr.melteren.toolkit.Url

interface SettingsWebView : IMainView {
    fun loadWebView(url: Url)
    fun restoreWebView()
}
