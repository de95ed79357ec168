/*
 * Supplies RemoteTranslationProvider instances by resolving a Retrofit and an IPrefManager from
 * two providers and passing them to the constructor. create wraps the providers, and get resolves
 * both and hands them to newInstance, which can also be called directly when both values are
 * already available.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteTranslationProvider_Factory implements Factory<RemoteTranslationProvider> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public RemoteTranslationProvider_Factory(Provider<Retrofit> retrofitProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public RemoteTranslationProvider get() {
    // No instance is cached here, so each get builds a new RemoteTranslationProvider.
    return newInstance(retrofitProvider.get(), prefManagerProvider.get());
  }

  public static RemoteTranslationProvider_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new RemoteTranslationProvider_Factory(retrofitProvider, prefManagerProvider);
  }

  public static RemoteTranslationProvider newInstance(Retrofit retrofit, IPrefManager prefManager) {
    return new RemoteTranslationProvider(retrofit, prefManager);
  }
}
