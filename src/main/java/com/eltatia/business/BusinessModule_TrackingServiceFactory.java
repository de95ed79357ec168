/*
 * Provides ITrackingService from a local accepted-tracker-category provider and a preference
 * manager. Both are resolved in that order at each get() and passed to
 * BusinessModule.trackingService, and a null result is refused with a NullPointerException.
 */
package com.eltatia.business;

import com.eltatia.business.service.ITrackingService;
import com.eltatia.local.ILocalAcceptedTrackerCategoryProvider;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_TrackingServiceFactory implements Factory<ITrackingService> {
  private final BusinessModule module;

  /**
   * Source of the local accepted-tracker-category provider. It is read only inside get(), never at
   * construction.
   */
  private final Provider<ILocalAcceptedTrackerCategoryProvider> localAcceptedTrackerCategoryProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public BusinessModule_TrackingServiceFactory(BusinessModule module,
      Provider<ILocalAcceptedTrackerCategoryProvider> localAcceptedTrackerCategoryProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.module = module;
    this.localAcceptedTrackerCategoryProvider = localAcceptedTrackerCategoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Each call resolves both Providers and builds through the module again; this class keeps no
   * tracking service between calls.
   */
  @Override
  public ITrackingService get() {
    return trackingService(module, localAcceptedTrackerCategoryProvider.get(), prefManagerProvider.get());
  }

  public static BusinessModule_TrackingServiceFactory create(BusinessModule module,
      Provider<ILocalAcceptedTrackerCategoryProvider> localAcceptedTrackerCategoryProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new BusinessModule_TrackingServiceFactory(module, localAcceptedTrackerCategoryProvider, prefManagerProvider);
  }

  /**
   * Static path to the same null-checked module call, for callers that already hold resolved
   * dependencies.
   */
  public static ITrackingService trackingService(BusinessModule instance,
      ILocalAcceptedTrackerCategoryProvider localAcceptedTrackerCategoryProvider,
      IPrefManager prefManager) {
    return Preconditions.checkNotNull(instance.trackingService(localAcceptedTrackerCategoryProvider, prefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
