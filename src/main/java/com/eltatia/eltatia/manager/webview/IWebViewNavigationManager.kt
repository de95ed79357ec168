package com.eltatia.eltatia.manager.webview

import com.eltatia.eltatia.scene.main.MainActivity

/**
 * Lets a web view hand certain destinations back to native screens.
 */
interface IWebViewNavigationManager {
    /**
     * Intercepts a navigation inside a web view.
     *
     * @param destinationURLComponents the destination url
     * @param webView the web view the navigation happens in
     * @param activity the activity used to navigate natively
     * @return true when the web view navigation should be aborted
     */
    fun webViewShouldAbortNavigation(destinationURLComponents: String, webView: WebViewNavigationManager.WebView, activity: MainActivity): Boolean
}
