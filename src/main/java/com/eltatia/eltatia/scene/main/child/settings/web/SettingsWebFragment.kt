/*
 * Hosts a web container on the settings screen and loads a url passed in through its Builder. The
 * presenter chooses between a fresh load and a restore, and calls back through loadWebView or
 * restoreWebView. The container's browsing state is kept in a Bundle field: it is written when the
 * view is destroyed and read back when a recycled view is created again.
 */
package com.eltatia.eltatia.scene.main.child.settings.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltatia.business.manager.IConnectionManager
import com.eltatia.eltatia.databinding.FragmentSettingsWebBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.cart.ICartManager
import com.eltatia.eltatia.manager.webview.IWebViewNavigationManager
import com.eltatia.eltatia.manager.webview.WebViewNavigationManager
import com.eltatia.eltatia.scene.base.controller.AFragment
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.Url
import javax.inject.Inject

@AndroidEntryPoint
class SettingsWebFragment : Hilt_SettingsWebFragment<SettingsWebPresenter, FragmentSettingsWebBinding>(),
    SettingsWebView {

    companion object {
        fun builder(): Builder = Builder()

        class Builder : AFragment.Companion.Builder<SettingsWebFragment>() {
            override fun createFragment() = SettingsWebFragment()

            // Stores the url on the fragment before it is shown; without a url, onViewCreated
            // loads nothing.
            fun withUrl(url: Url) = apply { fragment.url = url }
        }
    }

    @Inject
    lateinit var webViewNavigationManager: IWebViewNavigationManager

    @Inject
    lateinit var cartManager: ICartManager

    @Inject
    lateinit var connectionManager: IConnectionManager

    private var url: Url? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsWebBinding =
        FragmentSettingsWebBinding::inflate

    /**
     * Belongs to the fragment instance rather than to its view, so it outlasts onDestroyView and
     * the next view can read it.
     */
    private val webViewSavedState = Bundle()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The container is configured before the presenter is attached, because setUrl below calls
        // loadWebView at once.
        binding.settingWebContainer.analyticsManager = analyticsManager
        binding.settingWebContainer.webViewOrigin = WebViewNavigationManager.WebView.SETTINGS
        binding.settingWebContainer.webViewNavigationManager = webViewNavigationManager

        presenter.attachView(this)

        // A recycled view restores the saved browsing state instead of loading url again.
        if (isViewRecycled()) {
            presenter.restore()
        } else {
            url?.let {
                presenter.setUrl(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        logScreen(Screen.SETTINGS_WEBVIEW)
    }

    /**
     * The result is the inverse of the container's goBack() result.
     */
    override fun onBackPressed(): Boolean = !binding.settingWebContainer.goBack()

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared first, so that keys from an earlier save do not mix with this one.
        webViewSavedState.clear()

        binding.settingWebContainer.saveState(webViewSavedState)
    }

    override fun restoreWebView() {
        binding.settingWebContainer.restoreState(webViewSavedState)
    }

    override fun loadWebView(url: Url) {
        binding.settingWebContainer.load(url)
    }
}
