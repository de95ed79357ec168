/*
 * Walks the cashback flow from signed out to signed in within one MainActivity. The home's
 * cashback card opens the info screen, whose button runs the browser sign-in; the loyalty dialog
 * and then its history dialog are opened on MainActivity. The dialogs are looked up by tag through
 * lambdas, because they are added asynchronously and may not exist when a wait starts. Every read
 * waits through `Screens.until`, since the amounts arrive from the kitty endpoints in the
 * background.
 */
package com.eltatia.eltatia.scene.loyalty

import android.widget.TextView
import com.eltatia.eltatia.App
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.Screens
import com.eltatia.eltatia.UserSteps
import com.eltatia.eltatia.scene.loyalty.history.LoyaltyHistoryBottomDialogFragment
import com.eltatia.shared.model.Culture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signed out, the cashback info screen and its sign-in; signed in, the user's cashback: balance, next earns and
 * history from the kitty endpoints with the bearer token.
 */
@RunWith(AppGraphTest.Runner::class)
class LoyaltyMainBottomDialogFragmentTest {

    @Test
    fun signedInUserSeesTheirCashback() {
        UserSteps.installBrowser()
        UserSteps.chooseCulture(Culture.FRANCE_FRENCH)
        val main = UserSteps.openMain()
        // signed out, the home's cashback card opens the info screen: its blocks, and a sign-in button that signs in
        Screens.tap(main, main.getString(R.string.loyaltyBalanceCardNonConnectedDescription))
        // The card starts the info screen for a result. It is opened from that intent, so its own
        // sign-in button can be followed.
        Screens.until("the cashback info screen") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val info = Screens.open(shadowOf(main).nextStartedActivityForResult.intent)
        Screens.waitForText(info, "Ma cagnotte")
        Screens.tap(info, info.getString(R.string.loyaltyInfoConnectButton))
        Screens.until("the sign-in") { shadowOf(info).peekNextStartedActivityForResult() != null }
        UserSteps.signInInBrowser(info)
        // Sign-in is done once a user is stored in the preferences.
        Screens.until("the signed-in user") { (RuntimeEnvironment.getApplication() as App).prefManager.user != null }

        main.showLoyaltyMainDialog()
        val dialog = { main.supportFragmentManager.findFragmentByTag("LoyaltyBottomDialogFragment") as LoyaltyMainBottomDialogFragment? }
        Screens.until("the next earns") { dialog()?.binding?.nextPayoutAmount?.text?.isNotEmpty() == true }
        val next = dialog()!!.binding.nextPayoutAmount.text.toString()
        // earns of users.json: 5.2 + 1.0 + 3.1 - 4.0 validated, 2.5 to come
        assertTrue(next, next.startsWith("2,50"))
        val balance = dialog()!!.binding.loyaltyCardView.binding.loyaltyBalanceCardView.balanceAvailablePair!!
        // The pair's second value must be true and its text must start with 5,30: 5.2 + 1.0 + 3.1
        // − 4.0 = 5.3, in the French number format.
        assertTrue(balance.toString(), balance.second && balance.first.startsWith("5,30"))
        val spent = dialog()!!.binding.loyaltyCardView.binding.loyaltyDescriptionText.text.toString()
        assertTrue(spent, spent.contains("4,00")) // the 4.0 used since creation, formatted into the text

        // the history link is tapped by its words
        val historyLink = main.getString(R.string.loyaltyMainHistoryTitle)
        // `find` walks the dialog's views for the TextView whose text equals the history title;
        // the `!!` fails the test if there is none.
        Screens.find(dialog()!!.binding.root) { it is TextView && it.text.toString() == historyLink }!!.performClick()
        val history = { main.supportFragmentManager.findFragmentByTag("LoyaltyHistoryBottomDialogFragment") as LoyaltyHistoryBottomDialogFragment? }
        // the changes but the excluded reason 5, newest first, as rows of the list
        Screens.until("the history rows") { history()?.binding?.loyaltyHistoryRecyclerView?.childCount == 4 }
        val first = history()!!.binding.loyaltyHistoryRecyclerView.getChildAt(0)
        // The first row, the newest change, is order 10003.
        assertEquals("Commande 10003", first.findViewById<TextView>(R.id.descriptionReasonText).text.toString())
    }
}
