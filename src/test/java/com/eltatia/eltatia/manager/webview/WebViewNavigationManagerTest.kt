/*
 * Opens the cart tab, takes its web view's client and hands navigation requests straight to
 * `shouldOverrideUrlLoading`, reading its return value: false lets the web view load the page,
 * true means the app took it over. All steps share one activity and web view, so the sign-in check
 * runs before the home navigation, which swaps the tab's fragment.
 */
package com.eltatia.eltatia.manager.webview

import android.net.Uri
import android.webkit.WebView
import com.eltatia.eltatia.App
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.Screens
import com.eltatia.eltatia.UserSteps
import com.eltatia.eltatia.manager.analytics.IWebViewInterface
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.main.child.cart.CartFragment
import com.eltatia.eltatia.scene.main.child.home.main.HomeMainFragment
import com.eltatia.shared.model.Culture
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rules on the URLs the cart page navigates to: the sign-in page starts the native login,
 * the shop home returns to the home tab, other pages load; the page's ecommerce_transaction event
 * marks an order.
 */
@RunWith(AppGraphTest.Runner::class)
class WebViewNavigationManagerTest {

    @Test
    fun cartPageNavigationsFollowTheRules() {
        UserSteps.installBrowser()
        UserSteps.chooseCulture(Culture.FRANCE_FRENCH)
        val main = UserSteps.openMain(UIDeepLink.Cart)
        val cart = main.supportFragmentManager.findFragmentById(R.id.mainContainer) as CartFragment
        val webView: WebView = cart.binding.cartWebView.webView!!
        val client = shadowOf(webView).webViewClient

        // A checkout step on the shop's own domain stays in the page.
        assertFalse(client.shouldOverrideUrlLoading(webView, UserSteps.request("https://www.examplestore.com/panier/livraison/")))

        // The login path on the secure domain is taken over, and AppAuth's management activity is
        // started for the sign-in.
        assertTrue(client.shouldOverrideUrlLoading(webView, UserSteps.request("https://secure.examplestore.example/fr_FR/user/login?back=cart")))
        Screens.until("the sign-in") { shadowOf(main).peekNextStartedActivity() != null }
        val signIn = shadowOf(main).nextStartedActivity
        assertEquals(AuthorizationManagementActivity::class.java.name, signIn.component!!.className)

        val app = RuntimeEnvironment.getApplication() as App
        // The bridge is fetched under the name the page calls in JavaScript, so the test calls the
        // same object the page would.
        val bridge = shadowOf(webView).getJavascriptInterface("AnalyticsWebInterface") as IWebViewInterface
        // An `ecommerce_transaction` with id, currency, revenue and tax stores the last order date
        // in the preferences.
        bridge.logEvent("ecommerce_transaction", """{"transaction_id":"10004","transaction_currency":"EUR","transaction_revenue":"42.50","transaction_tax":"7.08","valueGA":42}""")
        assertNotNull(app.prefManager.lastOrderDate)

        // The home address with the app's origin parameter is taken over, and the container
        // switches to the home tab.
        assertTrue(client.shouldOverrideUrlLoading(webView, UserSteps.request("https://www.examplestore.com/?origin=app-v2")))
        Screens.until("the home tab") { main.supportFragmentManager.findFragmentById(R.id.mainContainer) is HomeMainFragment }
    }
}
