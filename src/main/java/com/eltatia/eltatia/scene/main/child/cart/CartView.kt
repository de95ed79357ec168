/*
 * Screen contract for the cart; the presenter uses URL loading, loyalty balance and reset-password
 * navigation.
 */
package com.eltatia.eltatia.scene.main.child.cart

import com.eltatia.eltatia.scene.main.child.IMainView
import fr.melteren.toolkit.Url

interface CartView : IMainView {
    fun loadUrl(url: Url)
    fun loadLoyaltyBalance()
    fun navigateToResetPassword()
    fun navigateToAccountCreation()
    fun navigateToHomeMain()
}
