/*
 * Binds ITrackingService through BusinessModule. On every get(), the LocaleScopeContainer provider
 * is queried again and its result goes to the module together with the TrackingService provider,
 * which this class never calls. Nothing is memoised, so reusing a single tracking service depends
 * on how the providers or the module are scoped.
 */
package com.eltatia.business;

import com.eltatia.business.service.ITrackingService;
import com.eltatia.business.service.impl.TrackingService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_TrackingService$business_prodReleaseFactory implements Factory<ITrackingService> {
  /**
   * Queried once per get(); creating the factory does not touch it.
   */
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public BusinessModule_TrackingService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public ITrackingService get() {
    return trackingService$business_prodRelease(localeScopeContainerProvider.get(), trackingServiceProvider);
  }

  public static BusinessModule_TrackingService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<TrackingService> trackingServiceProvider) {
    // Same wiring as the constructor, for code that builds factories statically.
    return new BusinessModule_TrackingService$business_prodReleaseFactory(localeScopeContainerProvider, trackingServiceProvider);
  }

  public static ITrackingService trackingService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<TrackingService> trackingServiceProvider) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.trackingService$business_prodRelease(localeScopeContainer, trackingServiceProvider));
  }
}
