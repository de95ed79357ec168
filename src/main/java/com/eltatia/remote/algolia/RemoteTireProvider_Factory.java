/*
 * Builds RemoteTireProvider objects for Dagger: get() pulls an IPrefManager from the stored
 * provider and passes it to newInstance, which calls the constructor. The factory keeps no state
 * beyond that provider, so each get() constructs a new RemoteTireProvider.
 */
package com.eltatia.remote.algolia;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteTireProvider_Factory implements Factory<RemoteTireProvider> {
  private final Provider<IPrefManager> prefManagerProvider;

  public RemoteTireProvider_Factory(Provider<IPrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public RemoteTireProvider get() {
    return newInstance(prefManagerProvider.get());
  }

  public static RemoteTireProvider_Factory create(Provider<IPrefManager> prefManagerProvider) {
    return new RemoteTireProvider_Factory(prefManagerProvider);
  }

  public static RemoteTireProvider newInstance(IPrefManager prefManager) {
    return new RemoteTireProvider(prefManager);
  }
}
