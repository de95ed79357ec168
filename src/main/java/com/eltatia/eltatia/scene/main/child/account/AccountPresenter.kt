/*
 * Chooses which account page the web view loads, driven by a one-shot Redirect. The navigate and
 * set methods store a target and load it at once, and onAttached replays the stored target when a
 * view attaches, then clears it. A later attach with nothing stored only restores the web view.
 * The native login path calls displayLoginIfRequired off the main thread and sends each login
 * result back to a page on the main thread.
 */
package com.eltatia.eltatia.scene.main.child.account

import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.beginSignUp
import com.eltatia.eltatia.manager.authentication.AuthenticationLoginResult
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager
import com.eltatia.eltatia.manager.authentication.ICustomChromeTabLauncher
import com.eltatia.eltatia.scene.main.child.AMainPresenter
import com.eltatia.shared.log.Logger

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountPresenter @Inject constructor(
    private val urlService: IUrlService,
    private val analyticsManager: AnalyticsManager,
    internal val authenticationManager: IAuthenticationManager
) : AMainPresenter<AccountView>() {

    /**
     * Starts as FIRST_ATTACH so the first attach loads the account page; null means nothing is
     * pending.
     */
    private var redirect: Redirect? = Redirect.FIRST_ATTACH

    override fun onAttached() {
        super.onAttached()
        when (redirect) {
            Redirect.ORDER -> loadMyOrders()
            Redirect.RESET_PASSWORD -> loadResetPassword()
            Redirect.CREATE_ACCOUNT -> loadCreateAccount(false)
            Redirect.FIRST_ATTACH -> loadMyAccount()
            // The attached view is itself the custom tab launcher, so when no view is attached the
            // login is logged as an error and skipped.
            Redirect.NATIVE_AUTHENTICATION -> { view?.let { navigateToLogin(it)  }
                ?: kotlin.run {
                    Logger.error("navigateToLogin", "customChromeTab is null")
                }}
            // With nothing pending, the view restores its web view instead of loading a URL.
            null -> view?.restoreWebView()
        }
        // Clearing the value makes each redirect apply to one attach only.
        redirect = null
    }

    override fun onResume() {
        super.onResume()
        view?.loadLoyaltyBalance()
    }

    fun setFirstAttached() {
        redirect = Redirect.FIRST_ATTACH
        loadMyAccount()
    }

    fun navigateToOrders() {
        redirect = Redirect.ORDER
        loadMyOrders()
    }

    fun navigateResetPassword() {
        redirect = Redirect.RESET_PASSWORD
        loadResetPassword()
    }

    fun navigateCreateAccount(isCartReferrer: Boolean) {
        redirect = Redirect.CREATE_ACCOUNT
        loadCreateAccount(isCartReferrer)
    }

    internal fun loadMyAccount() {
        view?.loadUrl(urlService.myAccountUrl)
    }

    private fun loadMyOrders() {
        view?.loadUrl(urlService.myOrdersUrl)
    }

    private fun loadCreateAccount(isCartReferrer: Boolean) {
        analyticsManager.beginSignUp()
        view?.loadUrl(urlService.getAccountCreationUrl(isCartReferrer))
    }

    private fun loadResetPassword() {
        view?.loadUrl(urlService.forgottenPasswordUrl)
    }

    fun navigateToLogin(view: ICustomChromeTabLauncher) {
        launch {
            // displayLoginIfRequired runs on the IO dispatcher. Any throwable, including one
            // raised while routing the result, is logged and sends the user home on the main
            // thread.
            withContext(Dispatchers.IO) {
                try {
                    val loginResult = authenticationManager.displayLoginIfRequired(view)
                    navigateFromCustomTabBar(loginResult)
                } catch (e: Throwable) {
                    Logger.error("navigateToLogin", "displayLoginIfRequired catch exception :" + e.toString())
                    withContext(Dispatchers.Main) {
                        this@AccountPresenter.view?.navigateToHomeMain()
                    }
                }
            }
        }
    }

    internal suspend fun navigateFromCustomTabBar(loginResult: AuthenticationLoginResult) {
        // Switches back to Main because the navigate calls touch the view. A result matching none
        // of the four checked types does nothing.
        withContext(Dispatchers.Main) {
            if (loginResult is AuthenticationLoginResult.UserAskedToResetPassword) {
                navigateResetPassword()
            } else if (loginResult is AuthenticationLoginResult.UserAskedToCreateAccount) {
                navigateCreateAccount(false)
            } else if (loginResult is AuthenticationLoginResult.UserCancelled) {
                userCancelled()
            } else if (loginResult is AuthenticationLoginResult.UserLoggedIn) {
                loadMyAccount()
            }
        }
    }

    internal fun userCancelled() {
        view?.navigateToHomeMain()
    }

    /**
     * Here CREATE_ACCOUNT is passed as a cart referral. Null or NATIVE_AUTHENTICATION loads
     * nothing now and only stores NATIVE_AUTHENTICATION, so the next attach starts native login.
     */
    fun manageRedirection(redirect: Redirect?) {
        when (redirect) {
            Redirect.ORDER -> navigateToOrders()
            Redirect.RESET_PASSWORD -> navigateResetPassword()
            Redirect.CREATE_ACCOUNT -> navigateCreateAccount(true)
            Redirect.FIRST_ATTACH -> this.setFirstAttached()
            else -> this.redirect = Redirect.NATIVE_AUTHENTICATION
        }
    }
}
