/*
 * Creates MainTrackingConsentPresenter objects for Dagger from four providers: URL service,
 * tracking service, analytics manager and Context. The factory keeps only the providers. get()
 * pulls one value from each and hands them to newInstance, which calls the presenter constructor,
 * so every get() call builds a new presenter.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.mainTrackingConsent;

import android.content.Context;

import com.eltatia.business.service.ITrackingService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainTrackingConsentPresenter_Factory implements Factory<MainTrackingConsentPresenter> {
  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Context> contextProvider;

  public MainTrackingConsentPresenter_Factory(Provider<IUrlService> urlServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Context> contextProvider) {
    this.urlServiceProvider = urlServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainTrackingConsentPresenter get() {
    // Arguments go in the same order as the constructor parameters. All four are distinct types,
    // so a mismatch fails to compile. Reordering the constructor still means updating this call
    // and newInstance together.
    return newInstance(urlServiceProvider.get(), trackingServiceProvider.get(), analyticsManagerProvider.get(), contextProvider.get());
  }

  public static MainTrackingConsentPresenter_Factory create(
      Provider<IUrlService> urlServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Context> contextProvider) {
    return new MainTrackingConsentPresenter_Factory(urlServiceProvider, trackingServiceProvider, analyticsManagerProvider, contextProvider);
  }

  /**
   * Lets callers build a presenter directly from ready instances, bypassing the providers.
   */
  public static MainTrackingConsentPresenter newInstance(IUrlService urlService,
      ITrackingService trackingService, AnalyticsManager analyticsManager, Context context) {
    return new MainTrackingConsentPresenter(urlService, trackingService, analyticsManager, context);
  }
}
