/*
 * Hosts the cart web view and connects it to the presenter. On view creation it hands the web view
 * its analytics manager, origin and navigation manager, forwards its events to the presenter, then
 * attaches itself as the view. The presenter drives the screen back through CartView calls such as
 * loadUrl and navigation into MainActivity. Custom tab launches become suspend calls: a stored
 * continuation is resumed once by the activity-result callback and then cleared.
 */
package com.eltatia.eltatia.scene.main.child.cart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.eltatia.business.manager.IConnectionManager
import com.eltatia.eltatia.databinding.FragmentCartBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.authentication.ICustomChromeTabLauncher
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
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CartFragment :
    Hilt_CartFragment<CartPresenter, FragmentCartBinding>(),
    CartView,
    ICustomChromeTabLauncher {

    @Inject
    lateinit var webViewNavigationManager: IWebViewNavigationManager

    @Inject
    lateinit var connectionManager: IConnectionManager

    // region Variables
    private var continuationActivityResult: Continuation<ActivityResult>? = null
    /**
     * Registered in onViewCreated. It works together with continuationActivityResult: the launcher
     * starts the activity, and its callback resumes the stored continuation.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>
    // endregion

    // region Abstract methods implementation
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCartBinding =
        FragmentCartBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration must happen before launchCustomChromeTab can use the launcher. Here it runs
        // before the fragment reaches STARTED, which the Activity Result API requires.
        initialiseStartForResult()
        binding.cartWebView.analyticsManager = analyticsManager
        binding.cartWebView.webViewOrigin =
            WebViewNavigationManager.WebView.CART
        binding.cartWebView.webViewNavigationManager = webViewNavigationManager
        // Collection runs in the view's lifecycleScope and is cancelled when the fragment's view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.cartWebView.webViewEventSharedFlow.collect { webViewEvent ->
                presenter.onWebViewEvent(webViewEvent)
            }
        }
        // Attached last so that the web view is configured and its events are already collected
        // when the presenter first calls back, for example through loadUrl.
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs the screen and the cart view
        // again.
        logScreen(Screen.CART_WEBVIEW)
        analyticsManager.viewCart()
    }

    override fun onBackPressed(): Boolean {
        return !binding.cartWebView.goBack()
    }
    // endregion

    // region CartView
    override fun loadUrl(url: Url) {
        binding.cartWebView.load(url)
    }

    override suspend fun launchCustomChromeTab(intent: Intent): ActivityResult =
        suspendCoroutine { continuation ->
            continuationActivityResult = continuation
            try {
                startForResult.launch(intent)
            } catch (exception: Exception) {
                // A launch that throws immediately is passed on to the suspended caller as an
                // exception.
                continuation.resumeWithException(exception)
            }
        }

    private fun initialiseStartForResult() {
        startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A null result still resumes the caller, with an exception, so the suspended call
            // does not wait forever.
            if (it != null) {
                continuationActivityResult?.resume(it)
            } else {
                continuationActivityResult?.resumeWithException(
                    Exception("Result was null in registerForActivityResult")
                )
            }
            // Cleared after resuming, so a later callback cannot resume the same continuation a
            // second time, which would throw.
            continuationActivityResult = null
        }
    }
    // endregion

    // region Route auth
    fun navigateToLogin() {
        // Passes this fragment, which implements ICustomChromeTabLauncher, so the presenter can
        // suspend on launchCustomChromeTab.
        presenter.navigateToLogin(this)
    }
    // endregion

    // region Navigation
    override fun navigateToResetPassword() {
        (activity as MainActivity).goToResetPassword()
    }

    override fun navigateToAccountCreation() {
        (activity as MainActivity).goToAccountCreation(true)
    }

    override fun navigateToHomeMain() {
        (activity as MainActivity).navigateToHomeMain()
    }
    // endregion

    // region Balance
    override fun loadLoyaltyBalance() {
        (requireActivity() as? MainActivity)?.loadLoyaltyBalance()
    }
    // endregion

    // region Builder
    companion object {
        fun builder(): Builder = Builder()

        class Builder : AFragment.Companion.Builder<CartFragment>() {
            // Each call returns a new CartFragment that has no arguments set here.
            override fun createFragment(): CartFragment {
                return CartFragment()
            }
        }
    }
    // endregion
}
