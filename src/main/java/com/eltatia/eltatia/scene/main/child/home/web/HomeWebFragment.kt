/*
 * Shows a web page on the home screen inside a WebViewContainer, driven by HomeWebPresenter. The
 * Builder stores the URL in the arguments and hands over a redirection listener. Dagger injects
 * the services in onFirstCreate, and onViewCreated gives them to the container before attaching
 * the presenter. A fresh view makes the presenter load the URL, while a recycled one makes it
 * restore the state that onDestroyView saved into a bundle kept by the fragment. Back presses
 * reach the container's web history first.
 */
package com.eltatia.eltatia.scene.main.child.home.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltatia.business.manager.ICacheManager
import com.eltatia.business.manager.IConnectionManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.cart.ICartManager
import com.eltatia.eltatia.scene.main.child.AMainFragment
import com.eltatia.eltatia.widget.WebViewContainer
import fr.melteren.toolkit.controller.AFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_home_web.*

class HomeWebFragment : AMainFragment<HomeWebPresenter>(), HomeWebView {

    companion object {

        private const val ARG_URL = "url"

        fun builder() = Builder()

        class Builder : AFragment.Companion.Builder<HomeWebFragment>() {

            override fun createFragment() = HomeWebFragment()

            fun withUrl(url: String): Builder {
                // Kept in the arguments bundle, so a fragment that the system recreates loads it
                // again.
                fragment.url = url
                return this
            }
            fun withOnRedirectionListener(
                onRedirectionListener: WebViewContainer.OnRedirectionListener?
            ): Builder {
                // Unlike the URL, the listener lives only in a plain field, so a fragment rebuilt
                // by the system from its arguments starts with null here.
                fragment.onRedirectionListener = onRedirectionListener
                return this
            }
        }
    }

    // Variables
    private var url: String
        get() = arguments?.getString(ARG_URL) ?: ""
        set(value) { arguments?.putString(ARG_URL, value) }

    private var onRedirectionListener : WebViewContainer.OnRedirectionListener? = null

    @Inject
    protected lateinit var urlService: IUrlService

    @Inject
    protected lateinit var connectionManager: IConnectionManager

    @Inject
    protected lateinit var cartManager: ICartManager

    @Inject
    protected lateinit var cacheManager: ICacheManager

    // Belongs to the fragment rather than the view, so it outlives onDestroyView and can be read
    // back when a recycled view is restored.
    private val webViewSavedState = Bundle()

    override fun onFirstCreate(savedInstanceState: Bundle?) {
        super.onFirstCreate(savedInstanceState)
        // A new component is built on each call, and the injected fields must be set before
        // onViewCreated passes them to the container.
        DaggerHomeWebComponent.builder()
            .appComponent(appComponent)
            .homeWebModule(HomeWebModule())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_home_web, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init elements
        homeWebViewContainer.analyticsManager = analyticsManager
        // Every collaborator is set before the presenter is attached, because the load or restore
        // below goes straight into the container.
        homeWebViewContainer.cacheManager = cacheManager
        homeWebViewContainer.cartManager = cartManager
        homeWebViewContainer.connectionManager = connectionManager
        homeWebViewContainer.onRedirectionListener = onRedirectionListener
        homeWebViewContainer.urlService = urlService
        // Start
        presenter.attachView(this)
        // A recycled view gets back the web state saved in onDestroyView instead of loading the
        // URL from the arguments again.
        if (isViewRecycled) {
            presenter.restore()
        } else {
            presenter.setUrl(url)
        }
    }

    override fun onStart() {
        super.onStart()
        // Log
        logScreen(Screen.HOME_WEBVIEW)
    }

    override fun onBackPressed(): Boolean {
        // Asks the container to go back first; true is returned only when goBack returns false.
        return !homeWebViewContainer.goBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Save webview state
        webViewSavedState.clear()
        homeWebViewContainer.saveState(webViewSavedState)
    }

    // HomeWebView

    override fun restoreWebView() {
        // Reads the bundle filled in onDestroyView; if no view has been destroyed yet, the bundle
        // is still empty.
        homeWebViewContainer.restoreState(webViewSavedState)
    }

    override fun loadWebView(url: String) {
        homeWebViewContainer.load(url)
    }
}
