/*
 * Describes the first onboarding step, which OnboardingManager uses when there is no previous
 * screen. Whether it shows is left entirely to the culture service, and afterwards the chain
 * enters the carousel at app-specific price.
 */
package com.eltatia.eltatia.manager.onboarding

import com.eltatia.business.service.ICultureService
import com.eltatia.eltatia.model.Onboarding
import com.eltatia.eltatia.model.OnboardingStepType

class CultureListOnboardingScreen(private val cultureService: ICultureService) : IOnboardingScreen {

    override val type: OnboardingStepType
        get() = OnboardingStepType.CUSTOM

    override val screenId: Onboarding.ScreenId
        get() = Onboarding.ScreenId.Custom(Onboarding.ScreenId.CustomEnum.CULTURE_LIST)

    override val nextScreenId: Onboarding.ScreenId
        get() = Onboarding.ScreenId.Carousel(Onboarding.ScreenId.CarouselEnum.APP_SPECIFIC_PRICE)

    override fun canBeDisplayed(): Boolean {
        return cultureService.shouldAskForCulture()
    }
}
