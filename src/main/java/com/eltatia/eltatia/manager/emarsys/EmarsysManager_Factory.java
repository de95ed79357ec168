/*
 * Builds EmarsysManager instances for dependency injection. On each request it pulls an App and an
 * IPrefManager from their providers and passes them to the constructor.
 */
package com.eltatia.eltatia.manager.emarsys;

import com.eltatia.eltatia.App;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmarsysManager_Factory implements Factory<EmarsysManager> {
  private final Provider<App> appProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public EmarsysManager_Factory(Provider<App> appProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.appProvider = appProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Each call asks both providers again, so whether the same App or IPrefManager comes back
   * depends on how those providers are scoped.
   */
  @Override
  public EmarsysManager get() {
    return newInstance(appProvider.get(), prefManagerProvider.get());
  }

  public static EmarsysManager_Factory create(Provider<App> appProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new EmarsysManager_Factory(appProvider, prefManagerProvider);
  }

  public static EmarsysManager newInstance(App app, IPrefManager prefManager) {
    return new EmarsysManager(app, prefManager);
  }
}
