/*
 * Builds RemoteIdentityProvider objects for Dagger from a Retrofit provider. get() resolves the
 * Retrofit instance and passes it to newInstance, which calls the constructor. The factory holds
 * nothing else, so each get() creates a new RemoteIdentityProvider from whatever Retrofit the
 * graph binds.
 */
package com.eltatia.remote.remoteIdentityRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteIdentityProvider_Factory implements Factory<RemoteIdentityProvider> {
  private final Provider<Retrofit> identityRetrofitClientProvider;

  public RemoteIdentityProvider_Factory(Provider<Retrofit> identityRetrofitClientProvider) {
    this.identityRetrofitClientProvider = identityRetrofitClientProvider;
  }

  @Override
  public RemoteIdentityProvider get() {
    return newInstance(identityRetrofitClientProvider.get());
  }

  public static RemoteIdentityProvider_Factory create(
      Provider<Retrofit> identityRetrofitClientProvider) {
    return new RemoteIdentityProvider_Factory(identityRetrofitClientProvider);
  }

  public static RemoteIdentityProvider newInstance(Retrofit identityRetrofitClient) {
    return new RemoteIdentityProvider(identityRetrofitClient);
  }
}
