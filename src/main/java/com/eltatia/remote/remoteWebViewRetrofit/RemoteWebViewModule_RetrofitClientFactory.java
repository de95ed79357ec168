/*
 * Supplies the Retrofit instance by resolving a LocaleScopeContainer and an OkHttpClient and
 * passing both to RemoteWebViewModule.INSTANCE.retrofitClient, which configures the client. create
 * stores the two providers, and get resolves them on every call.
 */
package com.eltatia.remote.remoteWebViewRetrofit;

import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RemoteWebViewModule_RetrofitClientFactory implements Factory<Retrofit> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RemoteWebViewModule_RetrofitClientFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The locale container is resolved before the OkHttpClient. Both are fetched each time, so
    // nothing is reused unless the providers themselves cache.
    return retrofitClient(localeScopeContainerProvider.get(), okHttpClientProvider.get());
  }

  public static RemoteWebViewModule_RetrofitClientFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RemoteWebViewModule_RetrofitClientFactory(localeScopeContainerProvider, okHttpClientProvider);
  }

  public static Retrofit retrofitClient(LocaleScopeContainer localeScopeContainer,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null Retrofit from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteWebViewModule.INSTANCE.retrofitClient(localeScopeContainer, okHttpClient));
  }
}
