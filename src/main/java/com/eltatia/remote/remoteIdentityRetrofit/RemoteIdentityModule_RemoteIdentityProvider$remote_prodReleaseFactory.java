/*
 * Exposes RemoteIdentityProvider to Dagger as IRemoteIdentityProvider by passing it through
 * RemoteIdentityModule.INSTANCE. Unlike the locale-aware factories, get() resolves the concrete
 * provider eagerly and gives the module a finished instance. The result is null-checked before it
 * is returned.
 */
package com.eltatia.remote.remoteIdentityRetrofit;

import com.eltatia.remote.IRemoteIdentityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteIdentityModule_RemoteIdentityProvider$remote_prodReleaseFactory implements Factory<IRemoteIdentityProvider> {
  private final Provider<RemoteIdentityProvider> remoteIdentityProvider;

  public RemoteIdentityModule_RemoteIdentityProvider$remote_prodReleaseFactory(
      Provider<RemoteIdentityProvider> remoteIdentityProvider) {
    this.remoteIdentityProvider = remoteIdentityProvider;
  }

  @Override
  public IRemoteIdentityProvider get() {
    // The concrete RemoteIdentityProvider is built here, before the module is called, so its own
    // Retrofit dependency is resolved on every get().
    return remoteIdentityProvider$remote_prodRelease(remoteIdentityProvider.get());
  }

  public static RemoteIdentityModule_RemoteIdentityProvider$remote_prodReleaseFactory create(
      Provider<RemoteIdentityProvider> remoteIdentityProvider) {
    return new RemoteIdentityModule_RemoteIdentityProvider$remote_prodReleaseFactory(remoteIdentityProvider);
  }

  public static IRemoteIdentityProvider remoteIdentityProvider$remote_prodRelease(
      RemoteIdentityProvider remoteIdentityProvider) {
    // checkNotNullFromProvides throws if the module returns null for the interface binding.
    return Preconditions.checkNotNullFromProvides(RemoteIdentityModule.INSTANCE.remoteIdentityProvider$remote_prodRelease(remoteIdentityProvider));
  }
}
