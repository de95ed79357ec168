/*
 * Creates a SplashPresenter by calling SplashModule.presenter with five managers fetched from
 * their providers. Fetching happens inside get, so nothing is requested at construction. Each get
 * builds a new presenter. DaggerSplashComponent keeps one by wrapping this factory in DoubleCheck.
 */
package com.eltatia.eltatia.scene.splash;

import com.eltatia.business.service.ICultureService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.config.IRemoteConfigManager;
import com.eltatia.eltatia.manager.notif.INotifManager;
import com.eltatia.eltatia.manager.tracking.ITrackingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SplashModule_PresenterFactory implements Factory<SplashPresenter> {
  // The module instance whose presenter method does the actual construction. It comes from the
  // component builder and may be a default new SplashModule.
  private final SplashModule module;

  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<INotifManager> notifManagerProvider;

  private final Provider<ITrackingManager> trackingManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  // Only stores the module and providers. No provider is invoked here, so building this factory
  // never touches AppComponent.
  public SplashModule_PresenterFactory(SplashModule module,
      Provider<ICultureService> cultureServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<INotifManager> notifManagerProvider,
      Provider<ITrackingManager> trackingManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.cultureServiceProvider = cultureServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.notifManagerProvider = notifManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  // Java evaluates the arguments left to right: culture service, analytics, notification,
  // tracking, then remote config. If one provider throws, the ones after it are never called and
  // no presenter is made.
  @Override
  public SplashPresenter get() {
    return presenter(module, cultureServiceProvider.get(), analyticsManagerProvider.get(), notifManagerProvider.get(), trackingManagerProvider.get(), remoteConfigManagerProvider.get());
  }

  // Static creator used by the component. It takes arguments in the same order as the constructor,
  // and that order must match the providers built in initialize.
  public static SplashModule_PresenterFactory create(SplashModule module,
      Provider<ICultureService> cultureServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<INotifManager> notifManagerProvider,
      Provider<ITrackingManager> trackingManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    return new SplashModule_PresenterFactory(module, cultureServiceProvider, analyticsManagerProvider, notifManagerProvider, trackingManagerProvider, remoteConfigManagerProvider);
  }

  // Static, so callers holding all five managers can build a presenter without a factory. The
  // parameter order mirrors SplashModule.presenter.
  public static SplashPresenter presenter(SplashModule instance, ICultureService cultureService,
      IAnalyticsManager analyticsManager, INotifManager notifManager,
      ITrackingManager trackingManager, IRemoteConfigManager remoteConfigManager) {
    // A null from the module throws a NullPointerException with this message, so get never returns
    // null.
    return Preconditions.checkNotNull(instance.presenter(cultureService, analyticsManager, notifManager, trackingManager, remoteConfigManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
