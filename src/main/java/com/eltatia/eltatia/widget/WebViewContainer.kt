/*
 * Hosts one WebView at a time inside an inflated layout, creating a fresh instance on every load
 * or state restore and wiring its clients, JavaScript interface and progress bar. load() tags the
 * user agent, sets the ixbenia cookie and logs the user in through userService off the main
 * thread. It then loads the URL only if that same WebView is still the current one. The inner
 * clients ignore callbacks from replaced WebViews; for the current one they drive the shared
 * progress state, read the ixbenia cookie back, emit PAGE_FINISHED on webViewEventSharedFlow and
 * hand link navigation to webViewNavigationManager.
 */
package com.eltatia.eltatia.widget

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IUserService
import com.eltatia.eltatia.databinding.WebviewBinding
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager
import com.eltatia.eltatia.manager.webview.IWebViewNavigationManager
import com.eltatia.eltatia.manager.webview.WebViewNavigationManager
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.shared.log.Logger

import dagger.hilt.android.AndroidEntryPoint

import fr.melteren.toolkit.Url
import fr.melteren.toolkit.Url.Companion.toUrlOrNull
import fr.melteren.toolkit.extension.animation.addListener
import fr.melteren.toolkit.extension.string.findCookieValue
import fr.melteren.toolkit.extension.view.beGoneSmoothly
import fr.melteren.toolkit.extension.view.showSmoothly

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * mActivity is cast to AppCompatActivity for loading and page callbacks and to MainActivity for
 * file choosing and link handling, so the injected activity must satisfy both casts for those
 * paths to work.
 */
@AndroidEntryPoint
class WebViewContainer : Hilt_WebViewContainer {

    @Inject
    lateinit var mActivity: Activity

    @Inject
    lateinit var authenticationManager: IAuthenticationManager

    @Inject
    lateinit var ixbeniaManager: IIxbeniaManager

    @Inject
    lateinit var urlService: IUrlService

    @Inject
    lateinit var userService: IUserService

    /**
     * Current WebView, replaced by createNewWebView and nulled by clear; callbacks compare their
     * view against it to drop events from older instances.
     */
    var webView: WebView? = null
    /**
     * At most one pending file chooser callback; a newer chooser request answers the older one
     * with null first.
     */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    var binding: WebviewBinding
    /**
     * Read only when a WebView is created, so it must be set before load or restoreState to
     * register the JavaScript interface.
     */
    var analyticsManager: AnalyticsManager? = null
    /**
     * Link handling is delegated only when both this and webViewOrigin are set; otherwise the
     * default WebViewClient behaviour applies.
     */
    var webViewNavigationManager: IWebViewNavigationManager? = null
    var webViewOrigin: WebViewNavigationManager.WebView? = null

    /**
     * Last requested visibility, so showProgress animates only on a real change.
     */
    private var isProgressVisible: Boolean = false
    private var progressAnimation: ObjectAnimator? = null
    /**
     * Last target value given to animateProgress; a repeated value is ignored.
     */
    private var progress: Int = 0
    private val animDurationProgress: Long
            by lazy { resources.getInteger(android.R.integer.config_mediumAnimTime).toLong() }

    private val progressAnimationInterpolator: Interpolator = AccelerateDecelerateInterpolator()

    /**
     * Created with no replay and no buffer, so an event emitted while nobody collects is lost, and
     * emit suspends until the active collectors have received it.
     */
    internal val webViewEventSharedFlowInternal = MutableSharedFlow<WebViewEvent>()
    val webViewEventSharedFlow: SharedFlow<WebViewEvent>
        get() = webViewEventSharedFlowInternal.asSharedFlow()

    /**
     * Each constructor inflates the layout into this container and turns off contents debugging,
     * which applies to every WebView in the process.
     */
    constructor(context: Context): super(context) {
        binding = WebviewBinding.inflate(LayoutInflater.from(context), this, true)
        WebView.setWebContentsDebuggingEnabled(false)
    }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        binding = WebviewBinding.inflate(LayoutInflater.from(context), this, true)
        WebView.setWebContentsDebuggingEnabled(false)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        binding = WebviewBinding.inflate(LayoutInflater.from(context), this, true)
        WebView.setWebContentsDebuggingEnabled(false)
    }

    fun load(url: Url) {
        createNewWebView()
        // Captured so the delayed loadUrl can check identity: if load or restoreState runs again
        // before the login call returns, this coroutine's load is dropped.
        val targetWebView = webView

        resetProgress()
        // The WebView is always new here, so the suffix is appended to its default user agent
        // exactly once.
        webView?.settings?.userAgentString?.let { userAgent ->
            webView?.settings?.userAgentString = "$userAgent NewAppMA"
        }
        // The ixbenia cookie is set before the access token call and the loadUrl, so the first
        // request of the page already carries it.
        CookieManager.getInstance().setCookie(url.toString(), ixbeniaManager.getCookieWithAttribute())
        (mActivity as AppCompatActivity).lifecycleScope.launch {
            // A failed login is only logged; the page still loads.
            runCatching {
                withContext(Dispatchers.IO) {
                    // With no access token the login call is skipped and the page loads without
                    // it.
                    authenticationManager.getUserAccessToken()?.let { token ->
                        userService.logUserInWebViews(token)
                    }
                }
            }.onFailure { throwable ->
                Logger.error("LoadUrl", "impossible to logUserInWebViews ${throwable}")
            }.also {
                // also runs after both success and failure, so loading never depends on the login
                // result.
                withContext(Dispatchers.Main) {
                    webView?.takeIf { it === targetWebView }?.loadUrl(url.toString())
                }
            }
        }
    }

    /**
     * True only when a WebView exists and has history to step back through; otherwise false, so
     * the caller can handle back itself.
     */
    fun goBack(): Boolean {
        return webView?.takeIf { it.canGoBack() }?.run {
            goBack()
            resetProgress()
            true
        } == true
    }

    /**
     * Removing the views detaches the old WebView; its later callbacks then fail the view ==
     * webView checks.
     */
    fun clear() {
        binding.webViewLayout.removeAllViews()
        webView = null
    }

    fun saveState(outState: Bundle) {
        webView?.saveState(outState)
    }

    /**
     * A fresh WebView is created even when the bundle is null, leaving an empty page.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        createNewWebView()
        savedInstanceState?.let {
            webView?.restoreState(it)
        }
    }

    // region Private methods
    private fun createNewWebView() {
        // Clearing first keeps exactly one WebView in the layout.
        clear()

        // Create a new webView and layout its size to match parent
        val newWebview = WebView(context)

        newWebview.settings.javaScriptEnabled = true
        newWebview.settings.domStorageEnabled = true
        newWebview.settings.allowContentAccess = true
        newWebview.settings.allowFileAccess = true

        // The interface is exposed to page scripts under the name returned by getTag.
        analyticsManager?.getWebViewInterface()?.also { jsInterface ->
            newWebview.addJavascriptInterface(jsInterface, jsInterface.getTag())
        }
        newWebview.webViewClient = CustomWebViewClient()
        newWebview.webChromeClient = CustomWebViewChromeClient()
        newWebview.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        // Add it to our container
        binding.webViewLayout.addView(newWebview)
        webView = newWebview
    }

    /**
     * Example: progress at 0, new value 40 animates the bar from its displayed value to 40 and
     * shows it; a later 100 animates to 100 and hides the bar when the animation ends.
     */
    private fun animateProgress(progress: Int) {
        if (progress != this.progress) {
            this.progress = progress
            progressAnimation?.cancel()
            progressAnimation = ObjectAnimator().apply {

                propertyName = "progress"
                target = binding.webViewProgress
                // Starting from the bar's displayed value, not this.progress, lets an interrupted
                // animation continue from where it visibly stopped.
                setIntValues(binding.webViewProgress.progress, progress)
                duration = animDurationProgress
                interpolator = progressAnimationInterpolator
                start()
                addListener(
                    onEnd = {
                        // Hide progress only when reaching 100%
                        if (progress == 100) {
                            showProgress(false)
                        }
                    }
                )
            }
            if (progress < 100) {
                // Show progress as soon as we start loading something
                showProgress(true)
            }
        }
    }

    /**
     * Posted to the UI thread because the bar and animator are touched; when already on the UI
     * thread it runs at once. Setting progress to 0 means a following onProgressChanged of 0 is
     * ignored while any other value animates.
     */
    private fun resetProgress() {
        mActivity.runOnUiThread {
            progressAnimation?.cancel()
            progress = 0
            binding.webViewProgress.progress = progress
            showProgress(true)
        }
    }

    /**
     * Does nothing when the requested visibility matches isProgressVisible, so repeated calls do
     * not restart the fade.
     */
    internal fun showProgress(show: Boolean) {
        if (isProgressVisible != show) {
            isProgressVisible = show
            if (show) {
                binding.webViewProgress.showSmoothly(duration = animDurationProgress)
            } else {
                binding.webViewProgress.beGoneSmoothly(duration = animDurationProgress)
            }
        }
    }
    // endregion

    inner class CustomWebViewChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            // Progress from a replaced WebView is ignored so it cannot move the bar of the current
            // one.
            if (view == webView) {
                animateProgress(newProgress)
            }
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let {
                // Every page console message is logged at error level, tagged with the message's
                // class name, together with its line number.
                Log.e(it.javaClass.simpleName, "${it.message()} (line :${it.lineNumber()})")
            }
            return super.onConsoleMessage(consoleMessage)
        }

        /**
         * The earlier pending callback is answered with null first so its request is not left
         * waiting. Returning true tells the WebView the app will answer through the callback.
         */
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = filePathCallback

            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            val chooserIntent = Intent.createChooser(i, "")

            (mActivity as MainActivity).apply {
                lifecycleScope.launch {
                    val result = this@apply.launchIntent(chooserIntent)
                    // parseResult turns the activity result into the URI array, giving null when
                    // the user cancels, and that null is passed on as well.
                    val uris = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
                    mFilePathCallback?.onReceiveValue(uris)
                    // Cleared after answering so the next chooser does not answer this request a
                    // second time.
                    mFilePathCallback = null
                }
            }
            return true
        }
    }

    inner class CustomWebViewClient: WebViewClient() {

        /**
         * Only errors with a non-null error object are logged; the default handling always runs
         * afterwards.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            if (error != null) {
                val params = listOf(
                    "statusCode" to error.errorCode,
                    "url" to request?.url,
                    "description" to error.description
                )
                val exception = Throwable("Code: ${error.errorCode}  - Description: ${error.description}")
                Logger.error(exception, *params.toTypedArray())
            }
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            if (errorResponse != null) {
                val params = listOf(
                    "statusCode" to errorResponse.statusCode,
                    "url" to request?.url
                )
                // The response body is read only for hosts that isEltaTiaHost accepts. For
                // other hosts, only the code and URL are logged.
                if (urlService.isEltaTiaHost(request?.url.toString().toUrlOrNull())) {
                    // use closes the response stream after reading; a missing body gives a null
                    // errorText.
                    val errorText: String? = errorResponse.data?.bufferedReader().use { it?.readText() }
                    val exception = Throwable("Code:  ${errorResponse.statusCode}  - Url: ${request?.url}  - Data: $errorText   - Reason:  ${errorResponse.reasonPhrase}")
                    Logger.error(exception, *params.toTypedArray())
                } else {
                    val exception = Throwable("Code: ${errorResponse.statusCode}  - Url: ${request?.url}")
                    Logger.error(exception, *params.toTypedArray())
                }

            }
            super.onReceivedHttpError(view, request, errorResponse)
        }

        /**
         * The error is logged and the decision to proceed or cancel is left to the default
         * handling.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            if (error != null) {
                val params = listOf(
                    "statusCode" to error.primaryError,
                    "url" to error.url,
                )
                Logger.error("WebView Ssl Error", "Code: ${error.primaryError} - Url:${error.url}", *params.toTypedArray())
            }
            super.onReceivedSslError(view, handler, error)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Only the current WebView resets the bar and logs the start of the load.
            if (view == webView) {
                Logger.info("WebView", "Loading $url")
                resetProgress()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The ixbenia cookie the page may have renewed is read back after each load, so the
            // next load sends the latest value through setCookie.
            if (view == webView) {
                // getCookie returns the whole cookie string for the URL, from which
                // findCookieValue extracts the ixbenia value when present.
                CookieManager.getInstance().getCookie(url)?.also { cookiesString ->
                    cookiesString.findCookieValue("ixbenia")?.also { ixbeniaCookie ->
                        ixbeniaManager.setCookie(ixbeniaCookie)
                    }
                }
                (mActivity as AppCompatActivity).lifecycleScope.launch {
                    // Launched in a coroutine because emit suspends until collectors receive the
                    // event.
                    webViewEventSharedFlowInternal.emit(WebViewEvent.PAGE_FINISHED)
                }
                Logger.info("WebView", "Loaded $url")
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Runs for every navigation request, including stale views and requests that are not
            // overridden.
            resetProgress()

            // Local copies let the null checks below smart-cast these mutable properties.
            val webViewNavigationManager = webViewNavigationManager
            val webViewOrigin = webViewOrigin

            // Returning true stops the WebView from loading the URL; the navigation manager's
            // answer decides this for the current WebView.
            return if (view == webView && webViewOrigin != null && request != null && webViewNavigationManager != null) {
                val url = request.url.toString()
                (mActivity as MainActivity).let { activity ->
                    webViewNavigationManager.webViewShouldAbortNavigation(
                        url, webViewOrigin, activity
                    )
                }
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
