/*
 * Supplies RemotePromoToolProvider instances by resolving a Retrofit and an IPrefManager from two
 * providers and passing them to the constructor. create wraps the providers, and get resolves them
 * and delegates to newInstance, which callers that already hold both values can also use directly.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemotePromoToolProvider_Factory implements Factory<RemotePromoToolProvider> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public RemotePromoToolProvider_Factory(Provider<Retrofit> retrofitProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public RemotePromoToolProvider get() {
    // Each call builds a new RemotePromoToolProvider, and the Retrofit is resolved before the
    // IPrefManager.
    return newInstance(retrofitProvider.get(), prefManagerProvider.get());
  }

  public static RemotePromoToolProvider_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new RemotePromoToolProvider_Factory(retrofitProvider, prefManagerProvider);
  }

  public static RemotePromoToolProvider newInstance(Retrofit retrofit, IPrefManager prefManager) {
    return new RemotePromoToolProvider(retrofit, prefManager);
  }
}
