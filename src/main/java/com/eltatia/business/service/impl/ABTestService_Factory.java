/*
 * Supplies ABTestService objects built from a remote configuration source and a preferences
 * manager. The constructor keeps one provider per dependency, get() resolves both and forwards
 * them to newInstance, and create is a static shortcut to the constructor.
 */
package com.eltatia.business.service.impl;

import com.eltatia.remote.IRemoteConfigProvider;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ABTestService_Factory implements Factory<ABTestService> {
  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public ABTestService_Factory(Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public ABTestService get() {
    // Remote config is resolved first, then preferences, matching the parameter order of
    // newInstance and of the ABTestService constructor.
    return newInstance(remoteConfigProvider.get(), prefManagerProvider.get());
  }

  public static ABTestService_Factory create(
      Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<IPrefManager> prefManagerProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new ABTestService_Factory(remoteConfigProvider, prefManagerProvider);
  }

  public static ABTestService newInstance(IRemoteConfigProvider remoteConfigProvider,
      IPrefManager prefManager) {
    return new ABTestService(remoteConfigProvider, prefManager);
  }
}
