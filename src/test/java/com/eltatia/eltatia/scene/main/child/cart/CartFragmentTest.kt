/*
 * Opens MainActivity on the orders deep link and hands the captcha SDK's result to the app through
 * a local broadcast. It then switches to the cart tab and checks how its web view was set up: the
 * culture's cart URL with the app's query parameters, the solved cookie stored for that URL, the
 * user agent suffix and the analytics bridge.
 */
package com.eltatia.eltatia.scene.main.child.cart

import android.app.Activity
import android.content.Intent
import android.webkit.CookieManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.Screens
import com.eltatia.eltatia.UserSteps
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.shared.model.Culture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cart tab loads the culture's cart page with the bot-protection cookie and the analytics bridge. */
@RunWith(AppGraphTest.Runner::class)
class CartFragmentTest {

    @Test
    fun cartTabLoadsTheCartPageOfTheCulture() {
        UserSteps.chooseCulture(Culture.FRANCE_FRENCH)
        val main = UserSteps.openMain(UIDeepLink.Order)
        // a captcha solved on the orders page hands the SDK its cookie, then the user opens the cart tab
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
            Intent("co.ixbenia.sdk.CAPTCHA_RESULT").putExtra("captcha_result", Activity.RESULT_OK).putExtra("cookie", "ixbenia=solved1"))
        // The condition is true at once; the call is there so the broadcast is handled before the
        // tab changes.
        Screens.until("the captcha result") { true }
        main.goToCart()

        val cart = main.supportFragmentManager.findFragmentById(R.id.mainContainer) as CartFragment
        val webView = cart.binding.cartWebView.webView!!
        Screens.until("the cart page") { shadowOf(webView).lastLoadedUrl != null }
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals("https://www.examplestore.com/panier/?origin=app-v2&ua=android&app_specific_price=true", url)
        // The cookie string is the failure message, so a failing run shows what the store held.
        assertTrue(CookieManager.getInstance().getCookie(url), CookieManager.getInstance().getCookie(url).contains("ixbenia=solved1"))
        assertTrue(webView.settings.userAgentString.endsWith(" NewAppMA"))
        assertNotNull(shadowOf(webView).getJavascriptInterface("AnalyticsWebInterface"))
        // The page must have loaded without the error view shown over it.
        assertFalse("error view over the page", cart.binding.cartWebView.binding.webViewError.isShown)
    }
}
