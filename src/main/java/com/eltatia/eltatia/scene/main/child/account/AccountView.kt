/*
 * Defines what the account presenter asks of its screen: loading URLs, restoring the web view,
 * loyalty balance, returning home and launching custom tabs.
 */
package com.eltatia.eltatia.scene.main.child.account

import com.eltatia.eltatia.manager.authentication.ICustomChromeTabLauncher
import com.eltatia.eltatia.scene.main.child.IMainView

import fr.melteren.toolkit.Url

interface AccountView : IMainView, ICustomChromeTabLauncher {
    fun loadUrl(url: Url)
    fun restoreWebView()
    fun goToAccountCreation(isCartReferrer: Boolean)
    fun goToResetPassword()
    fun loadLoyaltyBalance()
    fun navigateToHomeMain()
}
