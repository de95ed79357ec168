package com.eltatia.eltatia.scene.loyalty

import android.net.Uri
import android.widget.TextView
import com.eltatia.eltatia.App
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.Screens
import com.eltatia.eltatia.UserSteps
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.loyalty.history.LoyaltyHistoryBottomDialogFragment
import com.eltatia.eltatia.scene.main.child.account.AccountFragment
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

/** J22: the signed-in user's cashback: balance, next earns and history from the kitty endpoints with the bearer token. */
@RunWith(AppGraphTest.Runner::class)
class LoyaltyMainBottomDialogFragmentTest {

    @Test
    fun signedInUserSeesTheirCashback() {
        UserSteps.installBrowser()
        UserSteps.chooseCulture(Culture.FRANCE_FRENCH)
        val app = RuntimeEnvironment.getApplication() as App
        val main = UserSteps.openMain(UIDeepLink.Order)
        val shown = { main.supportFragmentManager.findFragmentById(R.id.mainContainer) as AccountFragment }
        Screens.until("my orders") { shadowOf(shown().binding.accountWebView.webView).lastLoadedUrl != null }
        val webView = shown().binding.accountWebView.webView!!
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, UserSteps.request("https://secure.examplestore.example/fr_FR/user/login"))
        Screens.until("the sign-in") { shadowOf(main).peekNextStartedActivityForResult() != null }
        UserSteps.signInInBrowser(main)
        Screens.until("the signed-in user") { app.prefManager.user != null }

        main.showLoyaltyMainDialog()
        val dialog = { main.supportFragmentManager.findFragmentByTag("LoyaltyBottomDialogFragment") as LoyaltyMainBottomDialogFragment? }
        Screens.until("the next earns") { dialog()?.binding?.nextPayoutAmount?.text?.isNotEmpty() == true }
        val next = dialog()!!.binding.nextPayoutAmount.text.toString()
        // earns of users.json: 5.2 + 1.0 + 3.1 - 4.0 validated, 2.5 to come
        assertTrue(next, next.startsWith("2,50"))
        val balance = dialog()!!.binding.loyaltyCardView.binding.loyaltyBalanceCardView.balanceAvailablePair!!
        assertTrue(balance.toString(), balance.second && balance.first.startsWith("5,30"))
        val spent = dialog()!!.binding.loyaltyCardView.binding.loyaltyDescriptionText.text.toString()
        assertTrue(spent, spent.contains("4,00")) // the 4.0 used since creation, formatted into the text

        dialog()!!.binding.loyaltyHistoryTitleText.performClick()
        val history = { main.supportFragmentManager.findFragmentByTag("LoyaltyHistoryBottomDialogFragment") as LoyaltyHistoryBottomDialogFragment? }
        // the changes but the excluded reason 5, newest first, as rows of the list
        Screens.until("the history rows") { history()?.binding?.loyaltyHistoryRecyclerView?.childCount == 4 }
        val first = history()!!.binding.loyaltyHistoryRecyclerView.getChildAt(0)
        assertEquals("Commande 10003", first.findViewById<TextView>(R.id.descriptionReasonText).text.toString())
    }
}
