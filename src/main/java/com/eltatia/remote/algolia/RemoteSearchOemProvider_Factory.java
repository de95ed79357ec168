/*
 * Builds RemoteSearchOemProvider objects for Dagger from an IPrefManager provider. get() resolves
 * the IPrefManager and passes it to newInstance, which calls the constructor directly. The factory
 * holds no instance, so each get() yields a new object.
 */
package com.eltatia.remote.algolia;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSearchOemProvider_Factory implements Factory<RemoteSearchOemProvider> {
  private final Provider<IPrefManager> prefManagerProvider;

  public RemoteSearchOemProvider_Factory(Provider<IPrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public RemoteSearchOemProvider get() {
    return newInstance(prefManagerProvider.get());
  }

  public static RemoteSearchOemProvider_Factory create(Provider<IPrefManager> prefManagerProvider) {
    return new RemoteSearchOemProvider_Factory(prefManagerProvider);
  }

  public static RemoteSearchOemProvider newInstance(IPrefManager prefManager) {
    return new RemoteSearchOemProvider(prefManager);
  }
}
