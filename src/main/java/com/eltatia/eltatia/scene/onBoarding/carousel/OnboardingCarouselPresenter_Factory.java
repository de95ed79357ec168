/*
 * Builds OnboardingCarouselPresenter instances for Dagger by constructor injection. The factory
 * keeps providers for the onboarding, preference and analytics managers. get pulls one value from
 * each provider and passes them to newInstance, which calls the presenter constructor. create and
 * the public constructor build the same factory, and newInstance can be used alone when all three
 * managers are already at hand.
 */
package com.eltatia.eltatia.scene.onBoarding.carousel;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.onboarding.IOnboardingManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingCarouselPresenter_Factory implements Factory<OnboardingCarouselPresenter> {
  private final Provider<IOnboardingManager> onboardingManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public OnboardingCarouselPresenter_Factory(Provider<IOnboardingManager> onboardingManagerProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OnboardingCarouselPresenter get() {
    // The values are fetched in constructor order. A new presenter is built on every call, though
    // the managers themselves may be shared, depending on how they are bound.
    return newInstance(onboardingManagerProvider.get(), prefManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static OnboardingCarouselPresenter_Factory create(
      Provider<IOnboardingManager> onboardingManagerProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OnboardingCarouselPresenter_Factory(onboardingManagerProvider, prefManagerProvider, analyticsManagerProvider);
  }

  // Skips the providers entirely and forwards the given managers unchanged, null included, to the
  // presenter constructor.
  public static OnboardingCarouselPresenter newInstance(IOnboardingManager onboardingManager,
      IPrefManager prefManager, AnalyticsManager analyticsManager) {
    return new OnboardingCarouselPresenter(onboardingManager, prefManager, analyticsManager);
  }
}
