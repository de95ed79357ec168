package com.eltatia.eltatia.scene.main.child.account

import android.net.Uri
import com.eltatia.eltatia.App
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.Screens
import com.eltatia.eltatia.UserSteps
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J21: my orders opens the account tab; its sign-in page runs the AppAuth round trip against the stub
 * sign-in (code, token, then the user from the identity service), and the logout page signs the app out.
 */
@RunWith(AppGraphTest.Runner::class)
class AccountFragmentTest {

    @Test
    fun signInFromMyOrdersThenSignOut() {
        UserSteps.installBrowser()
        UserSteps.chooseCulture(Culture.FRANCE_FRENCH)
        val app = RuntimeEnvironment.getApplication() as App
        val main = UserSteps.openMain(UIDeepLink.Order)
        val shown = { main.supportFragmentManager.findFragmentById(R.id.mainContainer) as AccountFragment }
        Screens.until("my orders") { shadowOf(shown().binding.accountWebView.webView).lastLoadedUrl != null }
        val webView = shown().binding.accountWebView.webView!!
        assertEquals("https://www.examplestore.com/moncompte/commandes.html?origin=app-v2&ua=android&app_specific_price=true", shadowOf(webView).lastLoadedUrl)
        val client = shadowOf(webView).webViewClient

        assertTrue(client.shouldOverrideUrlLoading(webView, UserSteps.request("https://secure.examplestore.example/fr_FR/user/login")))
        Screens.until("the sign-in") { shadowOf(main).peekNextStartedActivityForResult() != null }
        UserSteps.signInInBrowser(main)

        Screens.until("the signed-in user") { app.prefManager.user != null }
        assertEquals("Alex", app.prefManager.user!!.firstName)
        assertEquals(User.Kind.INDIVIDUAL, app.prefManager.user!!.kind)
        Screens.until("my account") { shadowOf(shown().binding.accountWebView.webView).lastLoadedUrl?.contains("/moncompte/?") == true }

        val accountPage = shown().binding.accountWebView.webView!!
        assertFalse(shadowOf(accountPage).webViewClient.shouldOverrideUrlLoading(accountPage, UserSteps.request("https://www.examplestore.com/deconnexion.html")))
        assertTrue(app.prefManager.isMaiamLogoutPending)
        assertNull(app.prefManager.user)
    }
}
