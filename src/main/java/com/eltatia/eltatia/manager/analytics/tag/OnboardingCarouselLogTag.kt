/*
 * Skip and done button events for the onboarding carousel, with a key for the number of carousel
 * steps.
 */
package com.eltatia.eltatia.manager.analytics.tag

object OnboardingCarouselLogTag {
    const val EVENT_ONBOARDING_CAROUSEL_SKIP_BUTTON_PRESSED =
        "onboardingCarouselSkipButtonPressed"
    const val EVENT_ONBOARDING_CAROUSEL_DONE_BUTTON_PRESSED =
        "onboardingCarouselDoneButtonPressed"

    const val DATA_KEY_CAROUSEL_STEPS = "numberOfCarouselSteps"
}
