/*
 * Builds CustomTrackingConsentPresenter instances for Dagger from a tracking service and the
 * analytics manager. The providers are kept from construction and read only when get runs. get
 * then forwards both values to newInstance and so to the presenter constructor.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent;

import com.eltatia.business.service.ITrackingService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomTrackingConsentPresenter_Factory implements Factory<CustomTrackingConsentPresenter> {
  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CustomTrackingConsentPresenter_Factory(
      Provider<ITrackingService> trackingServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CustomTrackingConsentPresenter get() {
    // Each call yields a new presenter. The service and manager are read from their providers
    // every time, so their bindings, not this factory, decide whether they are shared.
    return newInstance(trackingServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static CustomTrackingConsentPresenter_Factory create(
      Provider<ITrackingService> trackingServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CustomTrackingConsentPresenter_Factory(trackingServiceProvider, analyticsManagerProvider);
  }

  public static CustomTrackingConsentPresenter newInstance(ITrackingService trackingService,
      AnalyticsManager analyticsManager) {
    return new CustomTrackingConsentPresenter(trackingService, analyticsManager);
  }
}
