/*
 * Supplies AppVersionService objects built from a remote configuration source and an app-version
 * manager. get() resolves the remote config provider and then the version manager provider and
 * passes both to newInstance; create and newInstance give static routes to the factory and to the
 * service.
 */
package com.eltatia.business.service.impl;

import com.eltatia.remote.IRemoteConfigProvider;
import com.eltatia.shared.manager.IAppVersionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionService_Factory implements Factory<AppVersionService> {
  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  private final Provider<IAppVersionManager> appVersionManagerProvider;

  public AppVersionService_Factory(Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<IAppVersionManager> appVersionManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
  }

  @Override
  public AppVersionService get() {
    // No caching happens here: two calls give two AppVersionService objects and four provider
    // lookups in total.
    return newInstance(remoteConfigProvider.get(), appVersionManagerProvider.get());
  }

  public static AppVersionService_Factory create(
      Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<IAppVersionManager> appVersionManagerProvider) {
    // The providers are stored as given; a null one is not rejected and only fails when get()
    // calls it.
    return new AppVersionService_Factory(remoteConfigProvider, appVersionManagerProvider);
  }

  public static AppVersionService newInstance(IRemoteConfigProvider remoteConfigProvider,
      IAppVersionManager appVersionManager) {
    return new AppVersionService(remoteConfigProvider, appVersionManager);
  }
}
