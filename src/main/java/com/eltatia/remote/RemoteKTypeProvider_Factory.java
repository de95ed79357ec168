/*
 * Builds a RemoteKTypeProvider by calling its constructor with a Retrofit, an IPrefManager and a
 * token string, each taken from its provider when get runs. Unlike the module-backed factories, no
 * module method is involved. No null check follows, since a constructor cannot return null.
 */
package com.eltatia.remote;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteKTypeProvider_Factory implements Factory<RemoteKTypeProvider> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<String> tokenProvider;

  public RemoteKTypeProvider_Factory(Provider<Retrofit> retrofitProvider,
      Provider<IPrefManager> prefManagerProvider, Provider<String> tokenProvider) {
    this.retrofitProvider = retrofitProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteKTypeProvider get() {
    // The three providers are asked in argument order on every call, so each get gives a new
    // RemoteKTypeProvider.
    return newInstance(retrofitProvider.get(), prefManagerProvider.get(), tokenProvider.get());
  }

  public static RemoteKTypeProvider_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<IPrefManager> prefManagerProvider, Provider<String> tokenProvider) {
    return new RemoteKTypeProvider_Factory(retrofitProvider, prefManagerProvider, tokenProvider);
  }

  public static RemoteKTypeProvider newInstance(Retrofit retrofit, IPrefManager prefManager,
      String token) {
    return new RemoteKTypeProvider(retrofit, prefManager, token);
  }
}
