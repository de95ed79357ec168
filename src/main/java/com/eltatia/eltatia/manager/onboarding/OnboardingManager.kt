/*
 * Walks a fixed chain of onboarding steps and returns what to show after the step just shown. Each
 * lookup maps a screen id to a newly built screen object, reads its next id and asks that next
 * screen whether it can be displayed, recursing past screens that can't. Consecutive displayable
 * carousel steps are collected into one carousel result, while a custom step is returned alone. As
 * coded, the chain runs culture list, app-specific price, loyalty, comparator, notifications
 * permission, main tracking consent, then whatever the tracking consent screens name next.
 */
package com.eltatia.eltatia.manager.onboarding

import com.eltatia.business.manager.impl.PermissionManager
import com.eltatia.business.service.IABTestService
import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.ILoyaltyService
import com.eltatia.business.service.ITrackingService
import com.eltatia.eltatia.manager.onboarding.trackingConsent.CustomTrackingConsentOnboardingScreen
import com.eltatia.eltatia.manager.onboarding.trackingConsent.MainTrackingConsentOnboardingScreen
import com.eltatia.eltatia.model.Onboarding
import com.eltatia.shared.manager.IPrefManager
import javax.inject.Inject

class OnboardingManager @Inject constructor(
    val prefManager: IPrefManager,
    val cultureService: ICultureService,
    val trackingService: ITrackingService,
    val loyaltyService: ILoyaltyService,
    val abTestService: IABTestService,
    private val permissionManager: PermissionManager
) : IOnboardingManager {

    /**
     * A new screen object is built on every call, so eligibility is always read fresh; the when is
     * used as an expression over both enums, so a new enum value will not compile without a branch
     * here.
     */
    private fun getOnboardingScreen(screenId: Onboarding.ScreenId): IOnboardingScreen {
        return when (screenId) {
            is Onboarding.ScreenId.Custom -> when (screenId.id) {
                Onboarding.ScreenId.CustomEnum.CULTURE_LIST ->
                    CultureListOnboardingScreen(cultureService)

                Onboarding.ScreenId.CustomEnum.MAIN_TRACKING_CONSENT ->
                    MainTrackingConsentOnboardingScreen(trackingService)

                Onboarding.ScreenId.CustomEnum.CUSTOM_TRACKING_CONSENT ->
                    CustomTrackingConsentOnboardingScreen(trackingService)

                Onboarding.ScreenId.CustomEnum.NOTIFICATIONS_PERMISSION ->
                    NotificationsPermissionOnboardingScreen(prefManager, permissionManager)
            }

            is Onboarding.ScreenId.Carousel -> when (screenId.id) {
                Onboarding.ScreenId.CarouselEnum.APP_SPECIFIC_PRICE ->
                    AppSpecificPriceOnboardingScreen(prefManager)

                Onboarding.ScreenId.CarouselEnum.LOYALTY ->
                    LoyaltyOnboardingScreen(prefManager, loyaltyService)

                Onboarding.ScreenId.CarouselEnum.COMPARATOR ->
                    ComparatorOnboardingScreen(prefManager)

            }
        }
    }

    override fun getNextScreenId(previousScreenId: Onboarding.ScreenId?): Onboarding.ScreenResult? {
        // With no previous screen the walk starts at the culture list; a null nextScreenId marks
        // the end of the chain and yields null.
        val nextScreenId = if (previousScreenId != null) {
            getOnboardingScreen(previousScreenId).nextScreenId
        } else {
            Onboarding.ScreenId.Custom(Onboarding.ScreenId.CustomEnum.CULTURE_LIST)
        } ?: return null

        // Screens that can't be displayed are skipped; consecutive carousel screens are merged into one result
        return if (getOnboardingScreen(nextScreenId).canBeDisplayed()) {
            // A custom step is returned on its own, with no look-ahead.
            when (nextScreenId) {
                is Onboarding.ScreenId.Custom -> Onboarding.ScreenResult.Custom(nextScreenId.id)
                is Onboarding.ScreenId.Carousel -> {
                    // Example: after culture list, with app-specific price shown, loyalty hidden,
                    // comparator shown and notifications shown, loyalty is skipped and
                    // comparator's look-ahead returns a custom result, giving
                    // Carousel([APP_SPECIFIC_PRICE, COMPARATOR]). The look-ahead uses the same
                    // skipping, so hidden custom steps do not stop the merge.
                    when (val nextNextScreenId = getNextScreenId(nextScreenId)) {
                        is Onboarding.ScreenResult.Carousel -> Onboarding.ScreenResult.Carousel(
                            result = arrayOf(nextScreenId.id) + nextNextScreenId.result
                        )

                        else -> Onboarding.ScreenResult.Carousel(result = arrayOf(nextScreenId.id))
                    }
                }
            }
        } else {
            // Skipping recurses from the hidden screen and stops at the first displayable step or
            // at a null next id.
            getNextScreenId(nextScreenId)
        }
    }
}
