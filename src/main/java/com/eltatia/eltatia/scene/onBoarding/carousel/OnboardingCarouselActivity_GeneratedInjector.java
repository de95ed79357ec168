/*
 * Declares the method a Dagger component implements to fill an OnboardingCarouselActivity's
 * injected fields.
 */
package com.eltatia.eltatia.scene.onBoarding.carousel;

public interface OnboardingCarouselActivity_GeneratedInjector {
  void injectOnboardingCarouselActivity(OnboardingCarouselActivity onboardingCarouselActivity);
}
