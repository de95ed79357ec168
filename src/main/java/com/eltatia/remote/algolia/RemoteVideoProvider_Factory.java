/*
 * Builds RemoteVideoProvider objects for Dagger: get() resolves the stored IPrefManager provider
 * and hands the manager to newInstance, which invokes the constructor. No object is retained, so
 * each get() call creates a new RemoteVideoProvider.
 */
package com.eltatia.remote.algolia;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteVideoProvider_Factory implements Factory<RemoteVideoProvider> {
  private final Provider<IPrefManager> prefManagerProvider;

  public RemoteVideoProvider_Factory(Provider<IPrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public RemoteVideoProvider get() {
    return newInstance(prefManagerProvider.get());
  }

  public static RemoteVideoProvider_Factory create(Provider<IPrefManager> prefManagerProvider) {
    return new RemoteVideoProvider_Factory(prefManagerProvider);
  }

  public static RemoteVideoProvider newInstance(IPrefManager prefManager) {
    return new RemoteVideoProvider(prefManager);
  }
}
