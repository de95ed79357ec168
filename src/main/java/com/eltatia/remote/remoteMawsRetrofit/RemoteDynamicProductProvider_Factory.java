/*
 * Builds RemoteDynamicProductProvider objects from two providers, a Retrofit and an IPrefManager,
 * which get() resolves and passes to newInstance in constructor order.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDynamicProductProvider_Factory implements Factory<RemoteDynamicProductProvider> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public RemoteDynamicProductProvider_Factory(Provider<Retrofit> retrofitProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public RemoteDynamicProductProvider get() {
    // Both providers are queried on every call, Retrofit first because Java evaluates arguments
    // left to right, and a new object is returned each time.
    return newInstance(retrofitProvider.get(), prefManagerProvider.get());
  }

  public static RemoteDynamicProductProvider_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new RemoteDynamicProductProvider_Factory(retrofitProvider, prefManagerProvider);
  }

  /**
   * Can be used without a factory instance when both dependencies are already at hand.
   */
  public static RemoteDynamicProductProvider newInstance(Retrofit retrofit, IPrefManager prefManager) {
    return new RemoteDynamicProductProvider(retrofit, prefManager);
  }
}
