/*
 * Supplies AppsFlyerManager objects for dependency injection. The factory holds three providers.
 * Each get() pulls an App, an ITrackingService and a CoroutineScope from them and passes them
 * through newInstance() to the AppsFlyerManager constructor. create() and the constructor build
 * the factory in the same way. newInstance() is the one place that calls the constructor, so get()
 * and direct callers build managers alike.
 */
package com.eltatia.eltatia.manager.appsFlyer;

import com.eltatia.business.service.ITrackingService;
import com.eltatia.eltatia.App;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppsFlyerManager_Factory implements Factory<AppsFlyerManager> {
  private final Provider<App> appProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  public AppsFlyerManager_Factory(Provider<App> appProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    this.appProvider = appProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public AppsFlyerManager get() {
    // Providers are only read here, not when the factory is built. Each call asks all three again,
    // in argument order, and returns a new manager.
    return newInstance(appProvider.get(), trackingServiceProvider.get(), appCoroutineScopeProvider.get());
  }

  public static AppsFlyerManager_Factory create(Provider<App> appProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new AppsFlyerManager_Factory(appProvider, trackingServiceProvider, appCoroutineScopeProvider);
  }

  public static AppsFlyerManager newInstance(App app, ITrackingService trackingService,
      CoroutineScope appCoroutineScope) {
    return new AppsFlyerManager(app, trackingService, appCoroutineScope);
  }
}
