/*
 * Builds RemoteCanonicalSecondProvider objects from a Retrofit provider: get() pulls a Retrofit
 * from retrofitProvider and hands it to newInstance, which calls the constructor.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteCanonicalSecondProvider_Factory implements Factory<RemoteCanonicalSecondProvider> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteCanonicalSecondProvider_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteCanonicalSecondProvider get() {
    // Each call resolves a Retrofit and constructs a fresh object, and this factory keeps no
    // instance between calls.
    return newInstance(retrofitProvider.get());
  }

  public static RemoteCanonicalSecondProvider_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RemoteCanonicalSecondProvider_Factory(retrofitProvider);
  }

  public static RemoteCanonicalSecondProvider newInstance(Retrofit retrofit) {
    return new RemoteCanonicalSecondProvider(retrofit);
  }
}
