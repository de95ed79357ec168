/*
 * Binds IRemoteLoyaltyProvider by giving RemoteKTypeModule a resolved LocaleScopeContainer plus an
 * unresolved provider of the concrete RemoteLoyaltyProvider. The concrete object, which
 * RemoteLoyaltyProvider_Factory builds from a Retrofit, is only created if the module calls that
 * provider.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import com.eltatia.remote.IRemoteLoyaltyProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteKTypeModule_RemoteLoyaltyProvider$remote_prodReleaseFactory implements Factory<IRemoteLoyaltyProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<RemoteLoyaltyProvider> remoteLoyaltyProvider;

  public RemoteKTypeModule_RemoteLoyaltyProvider$remote_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteLoyaltyProvider> remoteLoyaltyProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.remoteLoyaltyProvider = remoteLoyaltyProvider;
  }

  @Override
  public IRemoteLoyaltyProvider get() {
    // localeScopeContainerProvider.get() runs on every call, while remoteLoyaltyProvider is
    // forwarded whole. The module therefore controls when, and how often, a RemoteLoyaltyProvider
    // is constructed.
    return remoteLoyaltyProvider$remote_prodRelease(localeScopeContainerProvider.get(), remoteLoyaltyProvider);
  }

  public static RemoteKTypeModule_RemoteLoyaltyProvider$remote_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteLoyaltyProvider> remoteLoyaltyProvider) {
    return new RemoteKTypeModule_RemoteLoyaltyProvider$remote_prodReleaseFactory(localeScopeContainerProvider, remoteLoyaltyProvider);
  }

  public static IRemoteLoyaltyProvider remoteLoyaltyProvider$remote_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<RemoteLoyaltyProvider> remoteLoyaltyProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RemoteKTypeModule.INSTANCE.remoteLoyaltyProvider$remote_prodRelease(localeScopeContainer, remoteLoyaltyProvider));
  }
}
