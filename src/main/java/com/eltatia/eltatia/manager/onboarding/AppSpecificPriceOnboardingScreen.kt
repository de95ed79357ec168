/*
 * Describes the app-specific price carousel step, which is followed by the loyalty carousel step
 * and is offered only while the matching preference flag says the user has not seen it.
 */
package com.eltatia.eltatia.manager.onboarding

import com.eltatia.eltatia.model.Onboarding
import com.eltatia.eltatia.model.OnboardingStepType
import com.eltatia.shared.manager.IPrefManager

class AppSpecificPriceOnboardingScreen(private val sharedPrefManager: IPrefManager) :
    IOnboardingScreen {

    override val type: OnboardingStepType
        get() = OnboardingStepType.CAROUSEL

    override val screenId: Onboarding.ScreenId
        get() = Onboarding.ScreenId.Carousel(Onboarding.ScreenId.CarouselEnum.APP_SPECIFIC_PRICE)

    override val nextScreenId: Onboarding.ScreenId
        get() = Onboarding.ScreenId.Carousel(Onboarding.ScreenId.CarouselEnum.LOYALTY)

    override fun canBeDisplayed(): Boolean {
        // The flag is only read here, never set, so the step stays eligible until something else
        // records that it was seen.
        return !sharedPrefManager.hasSeenAppSpecificPriceOnboardingScreen
    }
}
