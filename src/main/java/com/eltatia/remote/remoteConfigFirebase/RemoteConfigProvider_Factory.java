/*
 * Builds RemoteConfigProvider objects for Dagger from an IRemoteConfigManager provider. get()
 * resolves the manager and passes it to newInstance, which calls the constructor directly. No
 * instance is stored, so each get() constructs a new RemoteConfigProvider around whatever manager
 * the provider returns.
 */
package com.eltatia.remote.remoteConfigFirebase;

import com.eltatia.shared.manager.IRemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigProvider_Factory implements Factory<RemoteConfigProvider> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public RemoteConfigProvider_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public RemoteConfigProvider get() {
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static RemoteConfigProvider_Factory create(
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    return new RemoteConfigProvider_Factory(remoteConfigManagerProvider);
  }

  public static RemoteConfigProvider newInstance(IRemoteConfigManager remoteConfigManager) {
    return new RemoteConfigProvider(remoteConfigManager);
  }
}
