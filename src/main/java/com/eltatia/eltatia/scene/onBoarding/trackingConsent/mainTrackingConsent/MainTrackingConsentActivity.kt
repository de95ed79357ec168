/*
 * Shows the first tracking-consent screen: it reads an optional UIDeepLink from the launching
 * intent, gives it to the presenter and routes the three button taps to the presenter. The
 * presenter answers through the view methods, either filling the description with tappable links
 * or opening the custom consent screen or the main screen with the same deep link. Both
 * navigations finish this activity.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.mainTrackingConsent

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ActivityMainTrackingConsentBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.CustomTrackingConsentActivity
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.extension.view.makeLinks
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import java.util.ArrayList

@AndroidEntryPoint
class MainTrackingConsentActivity : Hilt_MainTrackingConsentActivity<MainTrackingConsentPresenter,
        ActivityMainTrackingConsentBinding>(), MainTrackingConsentView {

    companion object {

        private const val EXTRA_UIDEEPLINK = "uiDeeplink"


        class Builder(controller: IController) : AActivity.Builder(controller) {

            override val activityClass: Class<*> = MainTrackingConsentActivity::class.java

            /**
             * A null deep link leaves the extra unset, which onCreate then reads back as null.
             */
            fun withUIDeeplink(uiDeeplink: UIDeepLink?): Builder {
                if (uiDeeplink != null) {
                    intent.putExtra(EXTRA_UIDEEPLINK, uiDeeplink)
                }
                return this
            }
        }

        fun builder(controller: IController): Builder {
            return Builder(controller)
        }

    }

    override val bindingInflater: (LayoutInflater) -> ActivityMainTrackingConsentBinding =
        ActivityMainTrackingConsentBinding::inflate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 added the typed getSerializableExtra; on older versions the untyped call is used,
        // and as? yields null when the extra is missing or of another type.
        val uiDeeplink: UIDeepLink? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_UIDEEPLINK, UIDeepLink::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_UIDEEPLINK) as? UIDeepLink
        }
        // The deep link is set before attachView, so the presenter already has it when the view is
        // attached.
        presenter.run {
            setUIDeeplink(uiDeeplink)
            attachView(this@MainTrackingConsentActivity)
        }

        binding.run {
            btnCostumize.setOnClickDelayListener {
                presenter.costumizedTrackerClicked()
            }
            btnAccepter.setOnClickDelayListener {
                presenter.acceptedTrackerClicked()
            }
            btnIgnore.setOnClickDelayListener {
                presenter.ignoredTrackerClicked()
            }

            btnIgnore.apply {
                text = getString(R.string.mainTrackingConsentContinueWithoutAccepting)
            }

            btnAccepter.apply {
                text = getString(R.string.mainTrackingConsentAcceptAll)
            }

            btnCostumize.apply {
                text = getString(R.string.mainTrackingConsentConfigure)
            }

            title.apply {
                text = getString(R.string.settingsManageCookies)
            }

        }

    }

    /**
     * The plain text is set first. Then, for each pair in list order, the first string is made a
     * link whose click opens the paired Url.
     */
    override fun setDescription(text: String, links: ArrayList<Pair<String, Url>>) {
        binding.run {
            description.text = text
            links.forEach { link ->
                description.makeLinks(link.first to View.OnClickListener { goToWebView(link.second) })
            }
        }
    }

    /**
     * Hands the URL to an ACTION_VIEW intent, so the system picks the app that opens it.
     */
    private fun goToWebView(url: Url) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())))
    }

    /**
     * Passes fromSetting(false) and the deep link along, then finishes, so back does not return
     * here.
     */
    override fun goToTracking(uiDeeplink: UIDeepLink?) {
        CustomTrackingConsentActivity.builder(this)
                .fromSetting(false)
                .withUIDeeplink(uiDeeplink)
                .start()
        finish()
    }

    override fun goToMain(uiDeeplink: UIDeepLink?) {
        MainActivity.builder(this).withUIDeeplink(uiDeeplink).start()
        finish()
    }

    /**
     * Logs the screen on every resume, not just the first.
     */
    override fun onResume() {
        super.onResume()
        logScreen(screen = Screen.MAIN_TRACKING_CONSENT)
    }

}
