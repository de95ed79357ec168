/*
 * Drives the main tracking-consent screen. When attached, it builds the consent description with
 * its policy links and starts loading tracker categories in the background. The view's buttons
 * lead to three paths: configure trackers, accept all, or refuse all. Accept and refuse record the
 * choice with the tracking service, switch every analytics category on or off, then send the view
 * to the main screen. Each navigation passes whatever deep link setUIDeeplink stored at that
 * moment, so the link must be set before a tap to be forwarded.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.mainTrackingConsent

import android.content.Context
import com.eltatia.business.service.ITrackingService
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.trackingMainAcceptTapped
import com.eltatia.eltatia.manager.analytics.extension.trackingMainConfigureTapped
import com.eltatia.eltatia.manager.analytics.extension.trackingMainRefuseTapped
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.tracking.Category
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.extension.string.isolatePart
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainTrackingConsentPresenter @Inject constructor(
        private val urlService: IUrlService,
        private val trackingService: ITrackingService,
        private val analyticsManager: AnalyticsManager,
        val context: Context
) : APresenter<MainTrackingConsentView>() {
    /**
     * Null until setUIDeeplink runs; passed unchanged to goToTracking and goToMain.
     */
    private var uiDeeplink: UIDeepLink? = null
    /**
     * Written from IO-dispatcher coroutines by both getTrackerCategories and
     * acceptedTrackerClicked, and stays empty until one of those loads finishes.
     */
    internal var trackingCategories: List<Category> = emptyList()

    /**
     * Fire-and-forget: the service call runs on the IO dispatcher and onAttached does not wait for
     * it.
     */
    private fun getTrackerCategories() {
        launch {
            withContext(Dispatchers.IO) {
                trackingCategories = trackingService.getTrackerCategories()
            }
        }
    }

    override fun onAttached() {
        super.onAttached()

        getTrackingConsentDescription()
        getTrackerCategories()
    }

    /**
     * The markers are only stripped from the shown text, so "Read {{privacy}} and [[cookies]]" is
     * displayed as "Read privacy and cookies". The marked parts become the link texts.
     */
    private fun getTrackingConsentDescription() {
        // "{{...}}" marks the privacy policy link text, "[[...]]" the cookies policy link text
        val trackingDescription = context.getString(R.string.mainTrackingConsentExplanation)
                .replace("{{", "")
                .replace("}}", "")
                .replace("[[", "")
                .replace("]]", "")

        val legalLinkTextPart = context.getString(R.string.mainTrackingConsentExplanation).isolatePart("{{", "}}")
        val cookiesLinkTextPart = context.getString(R.string.mainTrackingConsentExplanation).isolatePart("[[", "]]")

        val linksTextAndUrl = arrayListOf<Pair<String, Url>>().apply {
            add(Pair(legalLinkTextPart, urlService.privacyPolicyUrl))
            // The privacy link is always added, but the cookies link only when its marked part is
            // non-empty, so a text without the cookies markers yields a single link.
            if (cookiesLinkTextPart.isNotEmpty()) {
                add(Pair(cookiesLinkTextPart, urlService.cookiesPolicyUrl))
            }
        }

        view?.setDescription(trackingDescription , linksTextAndUrl)
    }

    fun costumizedTrackerClicked() {
        view?.goToTracking(uiDeeplink)
        analyticsManager.trackingMainConfigureTapped()
    }

    fun acceptedTrackerClicked() {
        val trackIds = arrayListOf<String>()
        // Locked categories are left out of the consent ids; if getTrackerCategories has not
        // finished loading yet, the categories are loaded here before the ids are collected.
        launch {
            try {
                withContext(Dispatchers.IO) {
                    if (trackingCategories.isEmpty()) {
                        trackingCategories = trackingService.getTrackerCategories()
                    }
                    // Example: categories A (locked), B and C produce the ids [B, C].
                    trackingCategories
                            .filter { !it.isLocked }
                            .forEach { trackIds.add(it.id) }
                    trackingService.userHasConsentedToAllTrackers(trackIds)
                }
            } catch (error: Throwable) {
                Logger.error(error)
            } finally {
                trackingService.setAllTrackerCategoriesEnabled(true)
                analyticsManager.userHasEnabledAnalyticsCategory(true)
                analyticsManager.userHasEnabledTargetingCategory(true)
                analyticsManager.userHasEnabledPersonalizedCategory(true)

                view?.goToMain(uiDeeplink)
                analyticsManager.trackingMainAcceptTapped()
            }

        }
    }

    /**
     * Refusal sends no ids. A service error is logged, and the finally block still navigates and
     * disables every category.
     */
    fun ignoredTrackerClicked() {
        launch {
            try {
                withContext(Dispatchers.IO) {
                    trackingService.userHasConsentedNoTracker()
                }
            } catch (error: Throwable) {
                Logger.error(error)
            } finally {
                // Unlike the accept path, navigation here comes before the categories are switched
                // off.
                view?.goToMain(uiDeeplink)
                trackingService.setAllTrackerCategoriesEnabled(false)
                analyticsManager.userHasEnabledAnalyticsCategory(false)
                analyticsManager.userHasEnabledTargetingCategory(false)
                analyticsManager.userHasEnabledPersonalizedCategory(false)

                analyticsManager.trackingMainRefuseTapped()
            }
        }
    }

    fun setUIDeeplink(uiDeeplink: UIDeepLink?) {
        this.uiDeeplink = uiDeeplink
    }
}
