/*
 * Describes the loyalty carousel step, placed between app-specific price and comparator. It shows
 * only when loyalty is enabled and the user has not yet seen it; otherwise OnboardingManager skips
 * on to comparator.
 */
package com.eltatia.eltatia.manager.onboarding

import com.eltatia.business.service.ILoyaltyService
import com.eltatia.eltatia.model.Onboarding
import com.eltatia.eltatia.model.OnboardingStepType
import com.eltatia.shared.manager.IPrefManager

class LoyaltyOnboardingScreen(
    private val prefManager: IPrefManager,
    private val loyaltyService: ILoyaltyService
) : IOnboardingScreen {

    override val type: OnboardingStepType
        get() = OnboardingStepType.CAROUSEL

    override val screenId: Onboarding.ScreenId
        get() = Onboarding.ScreenId.Carousel(Onboarding.ScreenId.CarouselEnum.LOYALTY)

    override val nextScreenId: Onboarding.ScreenId
        get() = Onboarding.ScreenId.Carousel(Onboarding.ScreenId.CarouselEnum.COMPARATOR)

    override fun canBeDisplayed(): Boolean {
        // The service check comes first, so the preference is not read when loyalty is off.
        return loyaltyService.isLoyaltyEnabled() && !prefManager.hasSeenLoyaltyOnboardingScreen
    }
}
