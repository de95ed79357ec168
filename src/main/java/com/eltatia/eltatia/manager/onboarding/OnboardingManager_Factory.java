/*
 * Creates OnboardingManager objects from six dependencies: preference, culture, tracking, loyalty
 * and A/B test services plus a PermissionManager. Each is held as a Provider, so nothing is
 * resolved until get() runs; then all six are fetched in constructor order and passed through
 * newInstance.
 */
package com.eltatia.eltatia.manager.onboarding;

import com.eltatia.business.manager.impl.PermissionManager;
import com.eltatia.business.service.IABTestService;
import com.eltatia.business.service.ICultureService;
import com.eltatia.business.service.ILoyaltyService;
import com.eltatia.business.service.ITrackingService;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingManager_Factory implements Factory<OnboardingManager> {
  /**
   * Providers are kept rather than resolved values, so each get() call asks them afresh and the
   * factory itself holds no dependency instances.
   */
  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<ILoyaltyService> loyaltyServiceProvider;

  private final Provider<IABTestService> abTestServiceProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Stores the providers unchanged with no null check, so a null provider only fails when get()
   * calls it.
   */
  public OnboardingManager_Factory(Provider<IPrefManager> prefManagerProvider,
      Provider<ICultureService> cultureServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<ILoyaltyService> loyaltyServiceProvider,
      Provider<IABTestService> abTestServiceProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.cultureServiceProvider = cultureServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
    this.abTestServiceProvider = abTestServiceProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * All six provider calls happen before construction. If any of them throws, the objects already
   * resolved are dropped and no OnboardingManager is returned.
   */
  @Override
  public OnboardingManager get() {
    return newInstance(prefManagerProvider.get(), cultureServiceProvider.get(), trackingServiceProvider.get(), loyaltyServiceProvider.get(), abTestServiceProvider.get(), permissionManagerProvider.get());
  }

  /**
   * Static creator equivalent to the constructor, letting wiring code obtain the factory without
   * calling new.
   */
  public static OnboardingManager_Factory create(Provider<IPrefManager> prefManagerProvider,
      Provider<ICultureService> cultureServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<ILoyaltyService> loyaltyServiceProvider,
      Provider<IABTestService> abTestServiceProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new OnboardingManager_Factory(prefManagerProvider, cultureServiceProvider, trackingServiceProvider, loyaltyServiceProvider, abTestServiceProvider, permissionManagerProvider);
  }

  /**
   * Passes the six dependencies straight to the constructor in the same order, without going
   * through any provider.
   */
  public static OnboardingManager newInstance(IPrefManager prefManager,
      ICultureService cultureService, ITrackingService trackingService,
      ILoyaltyService loyaltyService, IABTestService abTestService,
      PermissionManager permissionManager) {
    return new OnboardingManager(prefManager, cultureService, trackingService, loyaltyService, abTestService, permissionManager);
  }
}
