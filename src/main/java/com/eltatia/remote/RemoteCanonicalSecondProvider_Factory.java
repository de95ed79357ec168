/*
 * Creates RemoteCanonicalSecondProvider instances through its constructor, taking Retrofit from
 * the stored provider on each get call. newInstance builds one directly for callers that already
 * hold a Retrofit.
 */
package com.eltatia.remote;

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
    return newInstance(retrofitProvider.get());
  }

  public static RemoteCanonicalSecondProvider_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RemoteCanonicalSecondProvider_Factory(retrofitProvider);
  }

  /**
   * Unlike the module-based factories, there is no null check here, because a constructor call
   * cannot yield null.
   */
  public static RemoteCanonicalSecondProvider newInstance(Retrofit retrofit) {
    return new RemoteCanonicalSecondProvider(retrofit);
  }
}
