/*
 * Two onboarding step kinds, named like the Carousel and Custom branches of Onboarding.ScreenId.
 */
package com.eltatia.eltatia.model

enum class OnboardingStepType {
  CAROUSEL, CUSTOM
}
