/*
 * Builds SplashPresenter objects for Dagger from eight dependency providers covering culture,
 * analytics, notifications, tracking, remote config, app version, deep links and onboarding. The
 * constructor only stores the providers, so nothing is resolved until get() runs. Each get() then
 * reads all eight providers and forwards the values through newInstance to the presenter
 * constructor, producing a new presenter per call. create is a static entry point that skips
 * constructing the factory directly, and newInstance skips the providers altogether.
 */
package com.eltatia.eltatia.scene.splash;

import com.eltatia.business.service.IAppVersionService;
import com.eltatia.business.service.ICultureService;
import com.eltatia.business.service.ITrackingService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.deeplink.IDeepLinkManager;
import com.eltatia.eltatia.manager.notif.INotifManager;
import com.eltatia.eltatia.manager.onboarding.IOnboardingManager;
import com.eltatia.remote.IRemoteConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<INotifManager> notifManagerProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  /**
   * Despite the name, this field is a javax Provider that yields an IRemoteConfigProvider, not the
   * config provider itself.
   */
  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  private final Provider<IAppVersionService> appVersionServiceProvider;

  private final Provider<IDeepLinkManager> deepLinkManagerProvider;

  private final Provider<IOnboardingManager> onboardingManagerProvider;

  /**
   * Providers are stored without null checks, so a null provider only surfaces when get() calls
   * it.
   */
  public SplashPresenter_Factory(Provider<ICultureService> cultureServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<INotifManager> notifManagerProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<IAppVersionService> appVersionServiceProvider,
      Provider<IDeepLinkManager> deepLinkManagerProvider,
      Provider<IOnboardingManager> onboardingManagerProvider) {
    this.cultureServiceProvider = cultureServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.notifManagerProvider = notifManagerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.appVersionServiceProvider = appVersionServiceProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // The eight values are passed positionally in constructor order. Any change to the
    // SplashPresenter constructor signature or order must be mirrored here, in newInstance, and in
    // the constructor and create parameter lists.
    return newInstance(cultureServiceProvider.get(), analyticsManagerProvider.get(), notifManagerProvider.get(), trackingServiceProvider.get(), remoteConfigProvider.get(), appVersionServiceProvider.get(), deepLinkManagerProvider.get(), onboardingManagerProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<ICultureService> cultureServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<INotifManager> notifManagerProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<IAppVersionService> appVersionServiceProvider,
      Provider<IDeepLinkManager> deepLinkManagerProvider,
      Provider<IOnboardingManager> onboardingManagerProvider) {
    return new SplashPresenter_Factory(cultureServiceProvider, analyticsManagerProvider, notifManagerProvider, trackingServiceProvider, remoteConfigProvider, appVersionServiceProvider, deepLinkManagerProvider, onboardingManagerProvider);
  }

  /**
   * Here remoteConfigProvider is a resolved IRemoteConfigProvider instance, unlike the field of
   * the same name, which wraps it in a Provider.
   */
  public static SplashPresenter newInstance(ICultureService cultureService,
      AnalyticsManager analyticsManager, INotifManager notifManager,
      ITrackingService trackingService, IRemoteConfigProvider remoteConfigProvider,
      IAppVersionService appVersionService, IDeepLinkManager deepLinkManager,
      IOnboardingManager onboardingManager) {
    return new SplashPresenter(cultureService, analyticsManager, notifManager, trackingService, remoteConfigProvider, appVersionService, deepLinkManager, onboardingManager);
  }
}
