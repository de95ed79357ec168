/*
 * Supplies CustomTrackingConsentPresenter instances by taking a string manager, tracking manager,
 * tracking service and analytics data manager from their providers and passing them to
 * CustomTrackingConsentModule.presenter. The factory keeps no instance itself, so each get()
 * builds a new presenter; DaggerCustomTrackingConsentComponent wraps create(...) in DoubleCheck,
 * and that wrapper is what makes one presenter per component.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.ITrackingService;
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager;
import com.eltatia.eltatia.manager.tracking.ITrackingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomTrackingConsentModule_PresenterFactory implements Factory<CustomTrackingConsentPresenter> {
  private final CustomTrackingConsentModule module;

  private final Provider<IStringManager> stringManagerProvider;

  private final Provider<ITrackingManager> trackingManagerProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<AnalyticsDataManager> analyticsDataManagerProvider;

  public CustomTrackingConsentModule_PresenterFactory(CustomTrackingConsentModule module,
      Provider<IStringManager> stringManagerProvider,
      Provider<ITrackingManager> trackingManagerProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    this.module = module;
    this.stringManagerProvider = stringManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.analyticsDataManagerProvider = analyticsDataManagerProvider;
  }

  @Override
  public CustomTrackingConsentPresenter get() {
    // Every provider is queried here at call time, not in the constructor, so the dependencies are
    // resolved again on each get(). If any provider throws, the module method is never reached.
    return presenter(module, stringManagerProvider.get(), trackingManagerProvider.get(), trackingServiceProvider.get(), analyticsDataManagerProvider.get());
  }

  public static CustomTrackingConsentModule_PresenterFactory create(
      CustomTrackingConsentModule module, Provider<IStringManager> stringManagerProvider,
      Provider<ITrackingManager> trackingManagerProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    // Static entry point used by the component; it only stores the module and providers and calls
    // none of them.
    return new CustomTrackingConsentModule_PresenterFactory(module, stringManagerProvider, trackingManagerProvider, trackingServiceProvider, analyticsDataManagerProvider);
  }

  public static CustomTrackingConsentPresenter presenter(CustomTrackingConsentModule instance,
      IStringManager stringManager, ITrackingManager trackingManager,
      ITrackingService trackingService, AnalyticsDataManager analyticsDataManager) {
    // A null result from the module is not passed on: checkNotNull throws a NullPointerException
    // carrying this message, so callers always get a non-null presenter.
    return Preconditions.checkNotNull(instance.presenter(stringManager, trackingManager, trackingService, analyticsDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
