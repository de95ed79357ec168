/*
 * Produces MainTrackingConsentPresenter objects by resolving five dependencies from providers and
 * passing them to MainTrackingConsentModule.presenter. It caches nothing: every get() resolves all
 * five providers again and asks the module for a new presenter, and
 * DaggerMainTrackingConsentComponent wraps the factory from create in DoubleCheck to keep a single
 * one per component.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.mainTrackingConsent;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.ITrackingService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager;
import com.eltatia.eltatia.manager.tracking.ITrackingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainTrackingConsentModule_PresenterFactory implements Factory<MainTrackingConsentPresenter> {
  private final MainTrackingConsentModule module;

  /**
   * Fed by the component's urlManagerProvider, which reads AppComponent.urlManager() on each call.
   */
  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IStringManager> stringManagerProvider;

  private final Provider<ITrackingManager> trackingManagerProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<AnalyticsDataManager> analyticsDataManagerProvider;

  public MainTrackingConsentModule_PresenterFactory(MainTrackingConsentModule module,
      Provider<IUrlService> urlServiceProvider, Provider<IStringManager> stringManagerProvider,
      Provider<ITrackingManager> trackingManagerProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    this.module = module;
    this.urlServiceProvider = urlServiceProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.analyticsDataManagerProvider = analyticsDataManagerProvider;
  }

  @Override
  public MainTrackingConsentPresenter get() {
    // Providers are resolved left to right on each call; if one of them throws, the module method
    // is never reached and no presenter is built.
    return presenter(module, urlServiceProvider.get(), stringManagerProvider.get(), trackingManagerProvider.get(), trackingServiceProvider.get(), analyticsDataManagerProvider.get());
  }

  public static MainTrackingConsentModule_PresenterFactory create(MainTrackingConsentModule module,
      Provider<IUrlService> urlServiceProvider, Provider<IStringManager> stringManagerProvider,
      Provider<ITrackingManager> trackingManagerProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    // Only stores the module and providers; nothing is resolved until get() runs.
    return new MainTrackingConsentModule_PresenterFactory(module, urlServiceProvider, stringManagerProvider, trackingManagerProvider, trackingServiceProvider, analyticsDataManagerProvider);
  }

  public static MainTrackingConsentPresenter presenter(MainTrackingConsentModule instance,
      IUrlService urlService, IStringManager stringManager, ITrackingManager trackingManager,
      ITrackingService trackingService, AnalyticsDataManager analyticsDataManager) {
    // All five parameter types differ, so passing arguments in the wrong order fails to compile; a
    // null presenter from the module becomes a NullPointerException with this message instead of
    // reaching the activity.
    return Preconditions.checkNotNull(instance.presenter(urlService, stringManager, trackingManager, trackingService, analyticsDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
