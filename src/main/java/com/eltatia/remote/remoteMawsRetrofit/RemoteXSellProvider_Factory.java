/*
 * Supplies RemoteXSellProvider instances from a single Retrofit provider: get resolves the
 * Retrofit, and newInstance passes it to the constructor.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteXSellProvider_Factory implements Factory<RemoteXSellProvider> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteXSellProvider_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteXSellProvider get() {
    // The Retrofit is fetched anew on each call, and a fresh RemoteXSellProvider is built every
    // time.
    return newInstance(retrofitProvider.get());
  }

  public static RemoteXSellProvider_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RemoteXSellProvider_Factory(retrofitProvider);
  }

  public static RemoteXSellProvider newInstance(Retrofit retrofit) {
    return new RemoteXSellProvider(retrofit);
  }
}
