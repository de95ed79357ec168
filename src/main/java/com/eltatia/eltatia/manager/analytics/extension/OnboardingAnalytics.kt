/*
 * Reports taps on the onboarding carousel and on the main and custom tracking screens. Events
 * without data go through the manager's logEvent helper, and those with parameters build a Bundle
 * and call analytics.logEvent directly.
 */
package com.eltatia.eltatia.manager.analytics.extension

import androidx.core.os.bundleOf
import com.eltatia.eltatia.manager.analytics.AnalyticsManager

fun AnalyticsManager.onboardingCarouselDoneButtonPressed() =
    logEvent("onboardingCarouselDoneButtonPressed")

/**
 * The step number is sent as a Long under numberOfCarouselSteps.
 */
fun AnalyticsManager.onboardingCarouselSkipButtonPressed(carouselStepNumber: Long) {
    analytics.logEvent(
        "onboardingCarouselSkipButtonPressed",
        bundleOf("numberOfCarouselSteps" to carouselStepNumber)
    )
}

fun AnalyticsManager.trackingMainAcceptTapped() = logEvent("trackingMainAcceptTap")
fun AnalyticsManager.trackingMainRefuseTapped() = logEvent("trackingMainRefuseTap")
fun AnalyticsManager.trackingMainConfigureTapped() = logEvent("trackingMainConfigureTap")

fun AnalyticsManager.trackingCustomAcceptTapped() = logEvent("trackingCustomAcceptTap")
fun AnalyticsManager.trackingCustomSaveTapped() = logEvent("trackingCustomSaveTap")
fun AnalyticsManager.trackingCustomInfoTapped() = logEvent("trackingCustomInfoTap")

/**
 * The switch state is sent as the string "true" or "false" rather than a boolean, next to the
 * category id.
 */
fun AnalyticsManager.trackingCustomSwitchChanged(trackerCategoryId: String, state: Boolean) =
    analytics.logEvent(
        "trackingCustomSwitchChanged",
        bundleOf("trackerCategory" to trackerCategoryId, "state" to state.toString())
    )
