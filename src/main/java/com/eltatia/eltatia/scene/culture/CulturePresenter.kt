/*
 * Lists every Culture sorted by its order and lets the user pick one, then stores that choice and
 * moves on through onboarding. Each item's click callback records the culture as selected and
 * redraws the list. confirmCulture reads the selection and logs the change to analytics. If the
 * culture changed, it stores it off the main thread before navigating. The onboarding manager then
 * names the next screen, and the deep link given to setUIDeeplink is passed along. Until an item
 * is clicked, confirming does nothing.
 */
package com.eltatia.eltatia.scene.culture

import com.eltatia.business.service.ICultureService
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.startCountrySet
import com.eltatia.eltatia.manager.onboarding.IOnboardingManager
import com.eltatia.eltatia.model.Onboarding
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.culture.adapter.CultureItem
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CulturePresenter @Inject constructor(
    private val cultureService: ICultureService,
    private val analyticsManager: AnalyticsManager,
    private val prefManager: IPrefManager,
    private val onboardingManager: IOnboardingManager,
) : APresenter<CultureView>() {

    /**
     * Assigned in onAttached. It is read only from click callbacks created there, so it is already
     * set when they run.
     */
    private lateinit var cultureItems: List<CultureItem>
    private var selectedCulture: Culture? = null
    private var uiDeeplink: UIDeepLink? = null

    override fun onAttached() {
        super.onAttached()

        cultureItems = Culture.values()
            .sortedBy(Culture::order)
            .map { culture -> CultureItem(culture = culture, isSelected = false, onClick = { updateClickedCulture(culture) }) }

        cultureItems.let {
            view?.showItems(it)
        }
    }

    fun setUIDeeplink(uiDeeplink: UIDeepLink?) {
        this.uiDeeplink = uiDeeplink
    }

    /**
     * Evaluates to Unit when a culture is selected and to null when none is. The start flag and
     * analytics run at once, before the coroutine starts.
     */
    fun confirmCulture() = selectedCulture?.let {
        // Read before storing so the analytics values and the changed check compare against the
        // old culture.
        val previousCulture = prefManager.culture
        cultureService.setCultureChosenAtStart()

        analyticsManager.startCountrySet(
            currentCulture = previousCulture.toMACode(),
            newCulture = it.toMACode(),
            cultureChanged = previousCulture != it,
        )

        launch {
            if (it != previousCulture) {
                // Navigation below waits until the new culture is stored.
                withContext(Dispatchers.IO) {
                    cultureService.setCurrentCulture(it)
                }
                analyticsManager.cultureHasChanged(culture = it)
                analyticsManager.setUserProperty("canReceiveRatingPush", "false")
            }

            // MAIN_TRACKING_CONSENT opens tracking and Carousel opens the carousel. Any other
            // result, custom or not, opens main.
            when (val screenResult = onboardingManager.getNextScreenId(Onboarding.ScreenId.Custom(Onboarding.ScreenId.CustomEnum.CULTURE_LIST))) {
                is Onboarding.ScreenResult.Custom -> when (screenResult.result) {
                    Onboarding.ScreenId.CustomEnum.MAIN_TRACKING_CONSENT -> view?.goToTracking(uiDeeplink)
                    else -> view?.goToMain(uiDeeplink)
                }
                is Onboarding.ScreenResult.Carousel -> view?.goToCarousel(uiDeeplink)
                else -> view?.goToMain(uiDeeplink)
            }
        }
        Unit
    }

    private fun updateClickedCulture(culture: Culture) {
        selectedCulture = culture
        // Clicking one item sets its flag to true and clears the others, so only one item is
        // selected.
        cultureItems.forEach {
            it.isSelected = culture == it.culture
        }
        cultureItems.let { view?.showItems(it) }
    }
}
