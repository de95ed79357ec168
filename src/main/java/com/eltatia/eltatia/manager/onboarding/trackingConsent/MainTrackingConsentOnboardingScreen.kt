/*
 * Onboarding step for the main tracking-consent screen, typed CUSTOM. Its nextScreenId names the
 * custom tracking-consent screen. Both screens make the same tracking-service check in
 * canBeDisplayed, so when that check returns false neither screen can be displayed.
 */
package com.eltatia.eltatia.manager.onboarding.trackingConsent

import com.eltatia.business.service.ITrackingService
import com.eltatia.eltatia.manager.onboarding.IOnboardingScreen
import com.eltatia.eltatia.model.Onboarding
import com.eltatia.eltatia.model.OnboardingStepType

class MainTrackingConsentOnboardingScreen(val trackingService: ITrackingService) : IOnboardingScreen {

    override val type: OnboardingStepType
        get() = OnboardingStepType.CUSTOM

    override val screenId: Onboarding.ScreenId
        get() = Onboarding.ScreenId.Custom(Onboarding.ScreenId.CustomEnum.MAIN_TRACKING_CONSENT)

    override val nextScreenId: Onboarding.ScreenId?
        get() = Onboarding.ScreenId.Custom(Onboarding.ScreenId.CustomEnum.CUSTOM_TRACKING_CONSENT)

    override fun canBeDisplayed() = trackingService.shouldDisplayTrackingConsent()
}
