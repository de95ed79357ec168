package com.eltatia.eltatia.manager.onboarding

import com.eltatia.eltatia.model.Onboarding
import com.eltatia.eltatia.model.OnboardingStepType

/**
 * Each screen names its successor, so the flow order is the chain of nextScreenId values.
 */
interface IOnboardingScreen {
    val type: OnboardingStepType

    val screenId: Onboarding.ScreenId

    // null when this is the last screen of the onboarding
    val nextScreenId: Onboarding.ScreenId?

    fun canBeDisplayed(): Boolean
}
