/*
 * Renders the custom tracking-consent screen and hands user actions to the presenter, which drives
 * the screen back through the CustomTrackingConsentView callbacks. Builder writes optional extras
 * into the intent. onCreate reads those extras, gives the deep link to the presenter before
 * attaching the view, and picks the toolbar or the bottom buttons from the source flag. Category
 * items go to the injected adapter, tracker lists open in a dialog, and leaving the screen starts
 * the main activity with the same deep link.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ActivityCustomTrackingConsentBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.CategoryTrackingAdapter
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.item.ACategoryTrackingItem
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.TrackerCategoryDialog
import com.eltatia.shared.model.tracking.Tracker
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.string.capitalize
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import javax.inject.Inject

@AndroidEntryPoint
class CustomTrackingConsentActivity :
    Hilt_CustomTrackingConsentActivity<CustomTrackingConsentPresenter, ActivityCustomTrackingConsentBinding>(),
    CustomTrackingConsentView {
    companion object {

        private const val EXTRA_UIDEEPLINK = "uiDeeplink"
        private const val EXTRA_SOURCE = "source"

        fun builder(controller: IController) = Builder(controller)

        class Builder(controller: IController) : com.eltatia.eltatia.scene.AActivity.Builder(controller) {
            override val activityClass: Class<*> = CustomTrackingConsentActivity::class.java

            fun fromSetting(isFromSetting: Boolean?): Builder {
                // A null argument writes no extra, and onCreate then reads the source flag as
                // false.
                isFromSetting?.let { intent.putExtra(EXTRA_SOURCE, it) }
                return this
            }

            fun withUIDeeplink(uiDeeplink: UIDeepLink?): Builder {
                // A null argument leaves the extra absent, so onCreate passes null to the
                // presenter.
                uiDeeplink?.let { intent.putExtra(EXTRA_UIDEEPLINK, it) }
                return this
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityCustomTrackingConsentBinding =
        ActivityCustomTrackingConsentBinding::inflate

    @Inject
    lateinit var categoryTrackingAdapter: CategoryTrackingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33, the typed overload returns the extra as UIDeepLink. Older versions use the
        // untyped call with a safe cast, which gives null when the extra is missing or of another
        // type.
        val deepLink = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_UIDEEPLINK, UIDeepLink::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_UIDEEPLINK) as? UIDeepLink
        }
        // The deep link is set before attachView, so the presenter already holds it when the view
        // is attached.
        presenter.setUIDeeplink(deepLink)
        presenter.attachView(this)
        val isFromSetting = intent.getBooleanExtra(EXTRA_SOURCE, false)

        // From settings, the screen shows a toolbar with a back button. In the onboarding flow,
        // the toolbar is hidden and the bottom button area is shown.
        if (isFromSetting) {
            binding.trackingToolbar.show()
            binding.bottomBtn.beGone()
        } else {
            binding.trackingToolbar.beGone()
            binding.bottomBtn.show()
        }

        with(binding) {
            trackingList.layoutManager = LinearLayoutManager(this@CustomTrackingConsentActivity)
            trackingList.adapter = categoryTrackingAdapter
            trackingToolbar.onLeftButtonClicked = {
                onBackPressedDispatcher.onBackPressed()
            }
            // The toolbar title uses the capitalized string, while the body title shows it as
            // written.
            trackingToolbar.title = getString(R.string.settingsManageCookies).capitalize()
            title.text = getString(R.string.settingsManageCookies)
            description.text = getString(R.string.customTrackingConsentInformation)
            // justificationMode only exists from API 29, so older devices keep the default
            // alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                description.justificationMode = JUSTIFICATION_MODE_INTER_WORD
            }

            btnSaveChoices.text = getString(R.string.customTrackingConsentSaveMyPreferences)
            btnAcceptAll.text = getString(R.string.mainTrackingConsentAcceptAll)
            btnAcceptAll.setOnClickDelayListener {
                presenter.acceptAllTrackerClicked()
            }
            btnSaveChoices.setOnClickDelayListener {
                presenter.saveTrackerChoosed()
            }


        }
    }

    override fun showCategory(itemCategories: List<ACategoryTrackingItem>) {
        categoryTrackingAdapter.setItems(itemCategories)
    }

    override fun showTrackers(title: String, trackers: List<Tracker>) {
        // Each call builds a new dialog filled with the given title and trackers.
        showDialog(TrackerCategoryDialog().apply {
            setTitle(title)
            setListTrackers(trackers)
        })
    }

    /**
     * The deep link is forwarded to MainActivity, and finish removes this screen from the back
     * stack.
     */
    override fun goToMain(uiDeeplink: UIDeepLink?) {
        MainActivity.builder(this)
            .withUIDeeplink(uiDeeplink)
            .start()
        finish()
    }

    /**
     * Item clicks go back to the presenter, which can answer with goToUrlTrackerCGU.
     */
    override fun trackerClicked(url: String) {
        presenter.trackerItemClicked(url)
    }

    override fun goToUrlTrackerCGU(urlTrackerCGU: String) {
        // The URL string is parsed as given and opened by whatever app handles ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlTrackerCGU)))
    }

    override fun onResume() {
        super.onResume()
        // The screen is logged on every resume, including when the user returns from the browser.
        logScreen(Screen.CUSTOM_TRACKING_CONSENT)
    }


}
