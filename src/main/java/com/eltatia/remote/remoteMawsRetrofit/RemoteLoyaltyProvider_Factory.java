/*
 * Constructs RemoteLoyaltyProvider objects from a Retrofit: get() resolves retrofitProvider and
 * passes the result to newInstance, which calls the constructor.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteLoyaltyProvider_Factory implements Factory<RemoteLoyaltyProvider> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteLoyaltyProvider_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteLoyaltyProvider get() {
    // A new RemoteLoyaltyProvider is made on every call, and any sharing must come from the
    // component's scoping.
    return newInstance(retrofitProvider.get());
  }

  public static RemoteLoyaltyProvider_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RemoteLoyaltyProvider_Factory(retrofitProvider);
  }

  public static RemoteLoyaltyProvider newInstance(Retrofit retrofit) {
    return new RemoteLoyaltyProvider(retrofit);
  }
}
