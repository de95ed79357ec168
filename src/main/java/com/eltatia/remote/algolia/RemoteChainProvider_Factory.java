/*
 * Builds RemoteChainProvider objects for Dagger, passing in the preference manager taken from the
 * stored provider. Each get() resolves that provider again and constructs a new
 * RemoteChainProvider.
 */
package com.eltatia.remote.algolia;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteChainProvider_Factory implements Factory<RemoteChainProvider> {
  private final Provider<IPrefManager> prefManagerProvider;

  public RemoteChainProvider_Factory(Provider<IPrefManager> prefManagerProvider) {
    // Kept unresolved so the preference manager is only looked up when an instance is requested.
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public RemoteChainProvider get() {
    return newInstance(prefManagerProvider.get());
  }

  public static RemoteChainProvider_Factory create(Provider<IPrefManager> prefManagerProvider) {
    return new RemoteChainProvider_Factory(prefManagerProvider);
  }

  /**
   * Static path that needs no factory object, for callers that already hold an IPrefManager.
   */
  public static RemoteChainProvider newInstance(IPrefManager prefManager) {
    return new RemoteChainProvider(prefManager);
  }
}
