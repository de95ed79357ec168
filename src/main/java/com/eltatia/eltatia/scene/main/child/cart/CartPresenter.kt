/*
 * Drives the cart web page: each attach loads the cart URL, or the checkout URL once after a
 * login. Login runs through the authentication manager on the IO dispatcher, and its result is
 * routed on the main thread to reset-password navigation, the account-creation page, checkout, or
 * a debug log on cancel. A finished page load then asks the view for the loyalty balance.
 */
package com.eltatia.eltatia.scene.main.child.cart

import android.util.Log
import androidx.annotation.VisibleForTesting
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.manager.authentication.AuthenticationLoginResult
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager
import com.eltatia.eltatia.manager.authentication.ICustomChromeTabLauncher
import com.eltatia.eltatia.scene.main.child.AMainPresenter
import com.eltatia.eltatia.widget.WebViewEvent
import com.eltatia.shared.log.Logger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartPresenter @Inject constructor(
    private val urlService: IUrlService,
    private val authenticationManager: IAuthenticationManager
) : AMainPresenter<CartView>() {

    /**
     * One-shot flag set after a successful login, so that the next attach reloads checkout instead
     * of the cart.
     */
    private var checkOut = false

    override fun onAttached() {
        super.onAttached()
        if (checkOut)
            loadCheckOut()
        else
            loadCart()
        // The flag is consumed whichever page loaded, so later attaches fall back to the cart.
        checkOut = false
    }

    private fun setCheckOut() {
        checkOut = true
        loadCheckOut()
    }

    private fun loadCart() {
        view?.loadUrl(urlService.getCartUrl(false))
    }

    private fun loadCheckOut() {
        view?.loadUrl(urlService.checkoutUrl)
    }

    /**
     * Runs the login prompt on the IO dispatcher; any throwable from the prompt or from the
     * follow-up navigation is logged and not propagated.
     */
    fun navigateToLogin(view: ICustomChromeTabLauncher) {
        launch {
            withContext(Dispatchers.IO) {
                try {
                    val loginResult = authenticationManager.displayLoginIfRequired(view)
                    navigateFromCustomTabBar(loginResult)
                } catch (throwable: Throwable) {
                    Logger.error("navigateToLogin", "displayLoginIfRequired catch exception :$throwable")
                }
            }
        }
    }

    @VisibleForTesting
    internal suspend fun navigateFromCustomTabBar(loginResult: AuthenticationLoginResult) {
        // Switches to Main because each branch either calls into the view or logs.
        withContext(Dispatchers.Main) {
            when (loginResult) {
                is AuthenticationLoginResult.UserAskedToResetPassword ->
                    goToResetPassword()

                is AuthenticationLoginResult.UserAskedToCreateAccount ->
                    goToAccountCreation()

                is AuthenticationLoginResult.UserCancelled ->
                    userCancelled()

                is AuthenticationLoginResult.UserLoggedIn ->
                    userLoggedIn()
            }
        }
    }

    @VisibleForTesting
    internal fun goToResetPassword() {
        view?.navigateToResetPassword()
    }

    @VisibleForTesting
    internal fun goToAccountCreation() {
        val url = urlService.getAccountCreationUrl(true)
        view?.loadUrl(url)
    }

    @VisibleForTesting
    internal fun userLoggedIn() {
        setCheckOut()
    }

    @VisibleForTesting
    internal fun userCancelled() {
        Log.d("userCancelled", "user has cancel login view")
    }

    private fun loadLoyaltyBalance() {
        view?.loadLoyaltyBalance()
    }

    /**
     * Only PAGE_FINISHED triggers the loyalty balance load; every other event is ignored.
     */
    fun onWebViewEvent(webViewEvent: WebViewEvent) {
        when (webViewEvent) {
            WebViewEvent.PAGE_FINISHED -> {
                loadLoyaltyBalance()
            }
            else -> {}
        }
    }

}
