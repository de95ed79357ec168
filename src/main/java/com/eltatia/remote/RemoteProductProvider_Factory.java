/*
 * Creates a new RemoteProductProvider from the IPrefManager its provider returns, once per get
 * call and with no caching.
 */
package com.eltatia.remote;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteProductProvider_Factory implements Factory<RemoteProductProvider> {
  private final Provider<IPrefManager> prefManagerProvider;

  public RemoteProductProvider_Factory(Provider<IPrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public RemoteProductProvider get() {
    return newInstance(prefManagerProvider.get());
  }

  public static RemoteProductProvider_Factory create(Provider<IPrefManager> prefManagerProvider) {
    return new RemoteProductProvider_Factory(prefManagerProvider);
  }

  public static RemoteProductProvider newInstance(IPrefManager prefManager) {
    // A direct constructor call, so the result needs no null check.
    return new RemoteProductProvider(prefManager);
  }
}
