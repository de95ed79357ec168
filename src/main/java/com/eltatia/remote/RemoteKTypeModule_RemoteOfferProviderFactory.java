/*
 * Yields an IRemoteOfferProvider from RemoteKTypeModule, feeding it a Retrofit and an IPrefManager
 * taken from the stored providers. get resolves the Retrofit first and then the pref manager on
 * every call, and hands both to the static remoteOfferProvider method, which callers may also use
 * directly. No instance is cached here.
 */
package com.eltatia.remote;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteKTypeModule_RemoteOfferProviderFactory implements Factory<IRemoteOfferProvider> {
  private final RemoteKTypeModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public RemoteKTypeModule_RemoteOfferProviderFactory(RemoteKTypeModule module,
      Provider<Retrofit> retrofitProvider, Provider<IPrefManager> prefManagerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public IRemoteOfferProvider get() {
    return remoteOfferProvider(module, retrofitProvider.get(), prefManagerProvider.get());
  }

  public static RemoteKTypeModule_RemoteOfferProviderFactory create(RemoteKTypeModule module,
      Provider<Retrofit> retrofitProvider, Provider<IPrefManager> prefManagerProvider) {
    return new RemoteKTypeModule_RemoteOfferProviderFactory(module, retrofitProvider, prefManagerProvider);
  }

  public static IRemoteOfferProvider remoteOfferProvider(RemoteKTypeModule instance,
      Retrofit retrofit, IPrefManager prefManager) {
    // If the module's method returns null, checkNotNull throws NullPointerException with this
    // message rather than passing null on.
    return Preconditions.checkNotNull(instance.remoteOfferProvider(retrofit, prefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
