/*
 * Decides whether a navigation inside a web view should be cancelled in favour of a native screen.
 * The URL service classifies the destination as login, home or logout. Unparseable or unmatched
 * URLs give null, and the web view then proceeds. Login in the account or cart web view opens the
 * matching native login, home in either opens native home, and both cases cancel the web load.
 * Logout from any web view signs the user out and goes home, but returns false so the logout page
 * still loads.
 */
package com.eltatia.eltatia.manager.webview

import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.shared.log.Logger

import fr.melteren.toolkit.Url
import fr.melteren.toolkit.Url.Companion.toUrlOrNull

import javax.inject.Inject

class WebViewNavigationManager @Inject constructor(
    private val authenticationManager: IAuthenticationManager,
    val urlService: IUrlService
) : IWebViewNavigationManager {
    enum class WebView { ACCOUNT, CART, SETTINGS }
    enum class WebPage { HOME, LOGOUT, LOGIN }

    override fun webViewShouldAbortNavigation(destinationURLComponents: String, webView: WebView, activity: MainActivity): Boolean {
        val webPage = getWebPage(destinationURLComponents)

        return when {
            (webView == WebView.ACCOUNT && webPage == WebPage.LOGIN) -> {
                // Navigation is posted to the UI thread, while the boolean is returned at once
                // without waiting for it.
                activity.runOnUiThread { activity.navigateToAccountLogin() }
                true
            }
            (webView == WebView.CART && webPage == WebPage.LOGIN) -> {
                activity.runOnUiThread { activity.navigateToCartLogin() }
                true
            }
            (webView == WebView.ACCOUNT && webPage == WebPage.HOME) ||
                    (webView == WebView.CART && webPage == WebPage.HOME) -> {
                activity.runOnUiThread { activity.navigateToHomeMain() }
                true
            }
            (webPage == WebPage.LOGOUT) -> {
                authenticationManager.logUserOut()
                activity.runOnUiThread { activity.navigateToHomeMain() }
                false
            }
            else -> false
        }
    }

    /**
     * A URL matching several predicates takes the first match: login, then home, then logout. Any
     * thrown error is logged and yields null, so navigation is not aborted.
     */
    private fun getWebPage(destinationURLComponents: String): WebPage? = try {
        destinationURLComponents.toUrlOrNull()?.let { url ->
            when {
                urlService.isLoginUrl(url) -> WebPage.LOGIN
                urlService.isHomeUrl(url) -> WebPage.HOME
                urlService.isLogoutUrl(url) -> WebPage.LOGOUT
                else -> null
            }
        }
    } catch (e: Throwable) {
        Logger.error("getWebPage", "url $destinationURLComponents exception : $e")
        null
    }
}
