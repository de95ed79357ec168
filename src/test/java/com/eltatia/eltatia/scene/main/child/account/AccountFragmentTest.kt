/*
 * Opens the account tab through the orders entry and checks its page URL carries the app's origin,
 * ua and app_specific_price parameters. It then signs in from that page and checks the stored
 * user, and that the page moves on to the account root. Finally it sends the logout page through
 * the client.
 */
package com.eltatia.eltatia.scene.main.child.account

import com.eltatia.eltatia.App
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.Screens
import com.eltatia.eltatia.UserSteps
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
 * My orders opens the account tab; its sign-in page runs the AppAuth round trip against the stub
 * sign-in (code, token, then the user from the identity service), and the logout page signs the app out.
 */
@RunWith(AppGraphTest.Runner::class)
class AccountFragmentTest {

    @Test
    fun signInFromMyOrdersThenSignOut() {
        val app = RuntimeEnvironment.getApplication() as App
        val main = UserSteps.openMyOrders()
        assertEquals("https://www.examplestore.com/moncompte/commandes.html?origin=app-v2&ua=android&app_specific_price=true", shadowOf(UserSteps.accountPage(main)).lastLoadedUrl)
        // `signInFromAccountPage` reports whether the round trip completed; the stored user's
        // first name and kind come from the identity service's answer.
        assertTrue(UserSteps.signInFromAccountPage(main))
        assertEquals("Alex", app.prefManager.user!!.firstName)
        assertEquals(User.Kind.INDIVIDUAL, app.prefManager.user!!.kind)
        Screens.until("my account") { shadowOf(UserSteps.accountPage(main)).lastLoadedUrl?.contains("/moncompte/?") == true }

        val accountPage = UserSteps.accountPage(main)!!
        // The logout page is not taken over (false) and loads, yet the app clears its user and
        // marks a logout as pending.
        assertFalse(shadowOf(accountPage).webViewClient.shouldOverrideUrlLoading(accountPage, UserSteps.request("https://www.examplestore.com/deconnexion.html")))
        assertTrue(app.prefManager.isMaiamLogoutPending)
        assertNull(app.prefManager.user)
    }
}
