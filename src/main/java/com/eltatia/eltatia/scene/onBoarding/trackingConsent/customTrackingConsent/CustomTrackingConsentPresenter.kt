/*
 * Drives the custom tracking-consent screen. When the view attaches, it loads tracker categories
 * on the IO dispatcher, builds one switchable item per category and hands the list to the view.
 * Each switch change sends the choice to the tracking service, then sets the matching category
 * flag and analytics setting even if that call threw. Accepting all consents to every unlocked
 * category and turns all categories on, while saving only confirms the current version. Both
 * actions then open the main screen with the deep link, which is null unless setUIDeeplink was
 * called first.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent

import com.eltatia.business.service.ITrackingService
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.trackingCustomAcceptTapped
import com.eltatia.eltatia.manager.analytics.extension.trackingCustomInfoTapped
import com.eltatia.eltatia.manager.analytics.extension.trackingCustomSaveTapped
import com.eltatia.eltatia.manager.analytics.extension.trackingCustomSwitchChanged
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.item.CategoryTrackingItem
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.tracking.Category
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomTrackingConsentPresenter @Inject constructor(
    private val trackingService: ITrackingService,
    private val analyticsManager: AnalyticsManager
) : APresenter<CustomTrackingConsentView>() {

    private var uiDeeplink: UIDeepLink? = null
    /**
     * Filled when onAttached finishes loading. Until then acceptAllTrackerClicked sees an empty
     * list and sends no category ids.
     */
    private var trackingCategories: List<Category> = arrayListOf()

    override fun onAttached() {
        super<APresenter>.onAttached()
        launch {
            trackingCategories = withContext(Dispatchers.IO) {
                trackingService.getTrackerCategories()
            }
            val items = arrayListOf<CategoryTrackingItem>()
            trackingCategories.forEach { category ->
                val isChecked = category.isLocked || category.isAccepted
                items.add(
                    CategoryTrackingItem(
                        category,
                        isChecked,
                        { checked ->
                            analyticsManager.trackingCustomSwitchChanged(
                                category.id,
                                checked
                            )
                            // Each toggle starts its own coroutine, so quick repeated toggles can
                            // have several consent calls in flight at once.
                            launch {
                                try {
                                    withContext(Dispatchers.IO) {
                                        trackingService.userHasChangedTrackerCategoryConsent(
                                            category.id,
                                            checked
                                        )
                                    }
                                } catch (t: Throwable) {
                                    Logger.error(t)
                                } finally {
                                    // This sits in finally, so the local flag and analytics follow
                                    // the switch even when the consent call failed. Ids other than
                                    // these three only reach the service call.
                                    when (category.id) {
                                        "STATISTICS" -> {
                                            trackingService.setStatisticsCategoryEnabled(checked)
                                            analyticsManager.userHasEnabledAnalyticsCategory(checked)
                                        }
                                        "TARGETING" -> {
                                            trackingService.setTargetingCategoryEnabled(checked)
                                            analyticsManager.userHasEnabledTargetingCategory(checked)
                                        }
                                        "PERSONALISED" -> {
                                            trackingService.setPersonalizedCategoryEnabled(checked)
                                            analyticsManager.userHasEnabledPersonalizedCategory(
                                                checked
                                            )
                                        }
                                    }
                                }
                            }
                        },
                        {
                            analyticsManager.trackingCustomInfoTapped()
                            // The info callback shows this category's trackers. trackerItemClicked
                            // then takes a chosen tracker's URL to the view.
                            view?.showTrackers(category.name, category.trackers)
                        }
                    )
                )
            }
            view?.showCategory(items)
        }
    }

    fun trackerItemClicked(urlTrackerCGU: String) {
        view?.goToUrlTrackerCGU(urlTrackerCGU)
    }

    fun acceptAllTrackerClicked() {
        val consentResultCategories = arrayListOf<String>()
        // Locked categories are left out of the consent list. For example, categories A (locked),
        // B and C send ["B", "C"].
        trackingCategories
            .filter { !it.isLocked }
            .forEach {
                consentResultCategories.add(it.id)
            }
        launch {
            try {
                withContext(Dispatchers.IO) {
                    trackingService.userHasConsentedToAllTrackers(consentResultCategories)
                }
            } catch (t: Throwable) {
                Logger.error(t)
            } finally {
                // Because this runs in finally, every category is turned on and the screen moves
                // to main even if the consent call threw.
                trackingService.setAllTrackerCategoriesEnabled(true)
                analyticsManager.userHasEnabledAnalyticsCategory(true)
                analyticsManager.userHasEnabledTargetingCategory(true)
                analyticsManager.userHasEnabledPersonalizedCategory(true)
                analyticsManager.trackingCustomAcceptTapped()
                view?.goToMain(uiDeeplink)
            }
        }
    }

    fun saveTrackerChoosed() {
        // No category is updated here, since each switch change was already sent when it happened.
        trackingService.userHasConsentedCurrentVersion()
        analyticsManager.trackingCustomSaveTapped()
        view?.goToMain(uiDeeplink)
    }

    fun setUIDeeplink(uiDeeplink: UIDeepLink?) {
        // Only stored here. It is used when either action navigates to main.
        this.uiDeeplink = uiDeeplink
    }
}
