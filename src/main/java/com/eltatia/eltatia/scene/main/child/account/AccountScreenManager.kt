/*
 * Builds the account fragment when the account screen gains focus and forwards navigation requests
 * to it. Each set method tells the current fragment where to go and records a Redirect, and
 * createAccountFragment passes that Redirect to the next fragment it builds. reset clears the
 * Redirect and rebuilds the fragment. onFocus or reset must run before any set method,
 * displayLogin or onBackPressed, since accountFragment is lateinit.
 */
package com.eltatia.eltatia.scene.main.child.account

import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.child.AMainFragment
import com.eltatia.eltatia.scene.main.child.AMainScreenManager
import com.eltatia.eltatia.scene.main.child.MainScreen

import fr.melteren.toolkit.utils.string.DynamicString

import javax.inject.Inject

class AccountScreenManager @Inject constructor(): AMainScreenManager<AMainFragment<*, *>>() {

    private lateinit var accountFragment: AccountFragment
    private val title: DynamicString = DynamicString.StringResource(R.string.accountTitle)

    private var redirect: Redirect? = null

    override fun onFocus() {
        accountFragment = createAccountFragment()
        updateScreen(
            MainScreen.SingleScreen(
                accountFragment,
                MainScreen.Animation.NONE,
                title,
                null,
                null,
                false
            )
        )
    }

    fun setPendingOrders() {
        accountFragment.setPendingOrders()
        redirect = Redirect.ORDER
    }

    fun setResetPassword() {
        accountFragment.setResetPassword()
        redirect = Redirect.RESET_PASSWORD
    }

    fun setCreateAccount(isCartReferrer: Boolean) {
        accountFragment.setCreateAccount(isCartReferrer)
        redirect = Redirect.CREATE_ACCOUNT
    }

    fun displayLogin() {
        // Recorded before navigating so that a fragment rebuilt later starts at its first-attach
        // page.
        redirect = Redirect.FIRST_ATTACH
        accountFragment.navigateToLogin()
    }

    override fun onBackPressed(): Boolean = accountFragment.onBackPressed()

    override fun reset() {
        redirect = null
        accountFragment = createAccountFragment()
    }

    private fun createAccountFragment() =
        AccountFragment.builder()
            .withRedirect(redirect)
            .build()
}
