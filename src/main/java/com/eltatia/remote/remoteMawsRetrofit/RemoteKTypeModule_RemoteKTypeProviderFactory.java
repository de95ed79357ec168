/*
 * Supplies IRemoteKTypeProvider by resolving a LocaleScopeContainer, a Retrofit and an
 * IPrefManager and passing all three to RemoteKTypeModule.INSTANCE.remoteKTypeProvider. Every
 * dependency is resolved before the module call, so a Retrofit is obtained even if the module
 * never touches it.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import com.eltatia.remote.IRemoteKTypeProvider;
import com.eltatia.shared.di.LocaleScopeContainer;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteKTypeModule_RemoteKTypeProviderFactory implements Factory<IRemoteKTypeProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public RemoteKTypeModule_RemoteKTypeProviderFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<Retrofit> retrofitProvider, Provider<IPrefManager> prefManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.retrofitProvider = retrofitProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public IRemoteKTypeProvider get() {
    // Each call resolves all three providers left to right and asks the module for a provider
    // again, and this factory caches nothing.
    return remoteKTypeProvider(localeScopeContainerProvider.get(), retrofitProvider.get(), prefManagerProvider.get());
  }

  public static RemoteKTypeModule_RemoteKTypeProviderFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<Retrofit> retrofitProvider, Provider<IPrefManager> prefManagerProvider) {
    return new RemoteKTypeModule_RemoteKTypeProviderFactory(localeScopeContainerProvider, retrofitProvider, prefManagerProvider);
  }

  public static IRemoteKTypeProvider remoteKTypeProvider(LocaleScopeContainer localeScopeContainer,
      Retrofit retrofit, IPrefManager prefManager) {
    // A null result from the module throws NullPointerException through checkNotNullFromProvides,
    // so callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(RemoteKTypeModule.INSTANCE.remoteKTypeProvider(localeScopeContainer, retrofit, prefManager));
  }
}
