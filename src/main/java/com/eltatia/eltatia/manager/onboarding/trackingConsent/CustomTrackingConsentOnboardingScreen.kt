/*
 * Onboarding step for the custom tracking-consent screen, typed CUSTOM, displayable only when the
 * tracking service's shouldDisplayTrackingConsent returns true. Its nextScreenId is null, so it
 * names no screen after it, and the main tracking-consent screen names this one as its next.
 */
package com.eltatia.eltatia.manager.onboarding.trackingConsent

import com.eltatia.business.service.ITrackingService
import com.eltatia.eltatia.manager.onboarding.IOnboardingScreen
import com.eltatia.eltatia.model.Onboarding
import com.eltatia.eltatia.model.OnboardingStepType

class CustomTrackingConsentOnboardingScreen(val trackingService: ITrackingService) : IOnboardingScreen {

    override val type: OnboardingStepType
        get() = OnboardingStepType.CUSTOM

    override val screenId: Onboarding.ScreenId
        get() = Onboarding.ScreenId.Custom(Onboarding.ScreenId.CustomEnum.CUSTOM_TRACKING_CONSENT)

    override fun canBeDisplayed() = trackingService.shouldDisplayTrackingConsent()

    override val nextScreenId: Onboarding.ScreenId?
        get() = null
}
