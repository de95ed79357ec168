/*
 * Describes the comparator carousel step, the last carousel step in the chain: its next step is
 * the custom notifications permission screen, so OnboardingManager closes the merged carousel
 * here.
 */
package com.eltatia.eltatia.manager.onboarding

import com.eltatia.eltatia.model.Onboarding
import com.eltatia.eltatia.model.OnboardingStepType
import com.eltatia.shared.manager.IPrefManager

class ComparatorOnboardingScreen(private val prefManager: IPrefManager) : IOnboardingScreen {

    override val type: OnboardingStepType
        get() = OnboardingStepType.CAROUSEL

    override val screenId: Onboarding.ScreenId
        get() = Onboarding.ScreenId.Carousel(Onboarding.ScreenId.CarouselEnum.COMPARATOR)

    override val nextScreenId: Onboarding.ScreenId
        get() = Onboarding.ScreenId.Custom(Onboarding.ScreenId.CustomEnum.NOTIFICATIONS_PERMISSION)

    override fun canBeDisplayed(): Boolean {
        // Shown until the comparator preference flag is set.
        return !prefManager.hasSeenComparatorOnboardingScreen
    }
}
