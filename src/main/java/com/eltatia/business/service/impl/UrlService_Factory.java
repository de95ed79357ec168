/*
 * Produces UrlService objects by combining remote configuration, preferences, the configuration
 * manager and the canonical-second remote provider. Provider references are captured once, by the
 * constructor or the static create method, and are resolved only when get() runs, so building the
 * factory does not touch any dependency. newInstance offers the same construction to callers that
 * already hold the four values, and it performs no checks of its own on them.
 */
package com.eltatia.business.service.impl;

import com.eltatia.remote.IRemoteCanonicalSecondProvider;
import com.eltatia.remote.IRemoteConfigProvider;
import com.eltatia.shared.manager.IConfigurationManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlService_Factory implements Factory<UrlService> {
  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IConfigurationManager> configurationManagerProvider;

  private final Provider<IRemoteCanonicalSecondProvider> remoteCanonicalSecondProvider;

  public UrlService_Factory(Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IConfigurationManager> configurationManagerProvider,
      Provider<IRemoteCanonicalSecondProvider> remoteCanonicalSecondProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.remoteCanonicalSecondProvider = remoteCanonicalSecondProvider;
  }

  @Override
  public UrlService get() {
    // Each call asks all four Providers again and returns a new UrlService. Whether those
    // dependencies are shared between calls depends on how each Provider is bound.
    return newInstance(remoteConfigProvider.get(), prefManagerProvider.get(), configurationManagerProvider.get(), remoteCanonicalSecondProvider.get());
  }

  public static UrlService_Factory create(Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IConfigurationManager> configurationManagerProvider,
      Provider<IRemoteCanonicalSecondProvider> remoteCanonicalSecondProvider) {
    return new UrlService_Factory(remoteConfigProvider, prefManagerProvider, configurationManagerProvider, remoteCanonicalSecondProvider);
  }

  public static UrlService newInstance(IRemoteConfigProvider remoteConfigProvider,
      IPrefManager prefManager, IConfigurationManager configurationManager,
      IRemoteCanonicalSecondProvider remoteCanonicalSecondProvider) {
    return new UrlService(remoteConfigProvider, prefManager, configurationManager, remoteCanonicalSecondProvider);
  }
}
