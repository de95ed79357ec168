/*
 * Shows the account area in a web view and passes navigation requests to its presenter. A request
 * that arrives before the view exists is stored as one pending Redirect, which onViewCreated hands
 * to the presenter before attaching the view. The web view state is saved into a bundle when the
 * view is destroyed and restored on request. Custom tab launches become suspend calls: a stored
 * continuation waits until the activity result callback resumes it.
 */
package com.eltatia.eltatia.scene.main.child.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.eltatia.business.manager.IConnectionManager
import com.eltatia.eltatia.databinding.FragmentAccountBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.cart.ICartManager
import com.eltatia.eltatia.manager.webview.IWebViewNavigationManager
import com.eltatia.eltatia.manager.webview.WebViewNavigationManager
import com.eltatia.eltatia.scene.base.controller.AFragment
import com.eltatia.eltatia.scene.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import fr.melteren.toolkit.Url

import javax.inject.Inject

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment<AccountPresenter, FragmentAccountBinding>(), AccountView {

    companion object {
        fun builder() = Builder()

        class Builder : AFragment.Companion.Builder<AccountFragment>() {
            override fun createFragment() = AccountFragment()

            // Sets the redirect that onViewCreated consumes; passing null leaves no redirect.
            fun withRedirect(redirect: Redirect?) = apply { fragment.redirect = redirect }
        }
    }

    @Inject
    lateinit var cartManager: ICartManager

    @Inject
    lateinit var connectionManager: IConnectionManager

    @Inject
    lateinit var webViewNavigationManager: IWebViewNavigationManager

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccountBinding =
        FragmentAccountBinding::inflate

    /**
     * Non-null only while launchCustomChromeTab is waiting; the result callback resumes it and
     * then clears it.
     */
    private var continuationActivityResult: Continuation<ActivityResult>? = null
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    /**
     * Lives as long as the fragment instance, so the web view history survives view recreation
     * until restoreWebView applies it.
     */
    private val webViewSavedState = Bundle()
    /**
     * Holds at most one pending redirect; a later set call made before view creation overwrites an
     * earlier one.
     */
    private var redirect: Redirect? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before launchCustomChromeTab, which uses the lateinit launcher.
        initialiseStartForResult()
        binding.accountWebView.analyticsManager = analyticsManager
        binding.accountWebView.webViewOrigin = WebViewNavigationManager.WebView.ACCOUNT
        binding.accountWebView.webViewNavigationManager = webViewNavigationManager

        // The presenter receives the redirect before attachView, so it already knows it when the
        // view attaches.
        presenter.manageRedirection(redirect)
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        logScreen(Screen.ACCOUNT_WEBVIEW)
    }

    /**
     * If goBack returns true, meaning the web view stepped back, this returns false; if goBack
     * returns false, this returns true.
     */
    override fun onBackPressed(): Boolean = !binding.accountWebView.goBack()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing first keeps entries from an earlier save out of the bundle.
        webViewSavedState.clear()
        binding.accountWebView.saveState(webViewSavedState)
    }

    override fun loadUrl(url: Url) {
        binding.accountWebView.load(url)
    }

    override fun restoreWebView() {
        // Drops any pending redirect and marks the presenter as first-attached before the saved
        // history is reapplied.
        redirect = null
        presenter.setFirstAttached()
        binding.accountWebView.restoreState(webViewSavedState)
    }

    override fun loadLoyaltyBalance() {
        (requireActivity() as? MainActivity)?.loadLoyaltyBalance()
    }

    override suspend fun launchCustomChromeTab(intent: Intent): ActivityResult =
        suspendCoroutine { continuation ->
            continuationActivityResult = continuation
            try {
                startForResult.launch(intent)
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }

    fun setPendingOrders() {
        // Navigates now if the view exists, or else stores Redirect.ORDER for onViewCreated.
        if (isViewCreated()) {
            presenter.navigateToOrders()
        } else {
            redirect = Redirect.ORDER
        }
    }

    fun setCreateAccount(isCartReferrer: Boolean) {
        // When the view exists, isCartReferrer goes straight to the presenter; otherwise only
        // Redirect.CREATE_ACCOUNT is stored.
        if (isViewCreated()) {
            presenter.navigateCreateAccount(isCartReferrer)
        } else {
            redirect = Redirect.CREATE_ACCOUNT
        }
    }

    fun setResetPassword() {
        if (isViewCreated()) {
            presenter.navigateResetPassword()
        } else {
            redirect = Redirect.RESET_PASSWORD
        }
    }

    private fun initialiseStartForResult() {
        startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A non-null result resumes the waiting call and a null result resumes it with an
            // exception. In both cases the continuation is then cleared, so a later result cannot
            // resume it a second time.
            if (it != null) {
                continuationActivityResult?.resume(it)
            } else {
                continuationActivityResult?.resumeWithException(Exception("Result was null in registerForActivityResult"))
            }
            continuationActivityResult = null
        }
    }

    fun navigateToLogin() {
        presenter.navigateToLogin(this)
    }

    /**
     * Goes through setResetPassword, so the request waits as a redirect if the view is not created
     * yet.
     */
    override fun goToResetPassword() {
        setResetPassword()
    }

    override fun goToAccountCreation(isCartReferrer: Boolean) {
        setCreateAccount(isCartReferrer)
    }

    /**
     * Uses a hard cast, so the host must be a MainActivity, or this throws.
     */
    override fun navigateToHomeMain(){
        (activity as MainActivity).navigateToHomeMain()
    }
}
