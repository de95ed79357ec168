/*
 * Supplies RemoteAuthenticationProvider instances from one Retrofit provider, which create stores
 * and get resolves before handing the client to newInstance and then to the constructor.
 */
package com.eltatia.remote.remoteWebViewRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteAuthenticationProvider_Factory implements Factory<RemoteAuthenticationProvider> {
  private final Provider<Retrofit> providerRetrofitClientProvider;

  public RemoteAuthenticationProvider_Factory(Provider<Retrofit> providerRetrofitClientProvider) {
    this.providerRetrofitClientProvider = providerRetrofitClientProvider;
  }

  @Override
  public RemoteAuthenticationProvider get() {
    // Nothing is cached, so every get builds a new RemoteAuthenticationProvider around whatever
    // Retrofit the provider returns at that moment.
    return newInstance(providerRetrofitClientProvider.get());
  }

  public static RemoteAuthenticationProvider_Factory create(
      Provider<Retrofit> providerRetrofitClientProvider) {
    return new RemoteAuthenticationProvider_Factory(providerRetrofitClientProvider);
  }

  public static RemoteAuthenticationProvider newInstance(Retrofit providerRetrofitClient) {
    return new RemoteAuthenticationProvider(providerRetrofitClient);
  }
}
