/*
 * Supplies the OkHttpClient by resolving three interceptors from their providers and handing them
 * to RemoteWebViewModule.INSTANCE.provideOkHttpClient, which does the actual building. create
 * stores the providers, and get resolves them in argument order on each call. The static
 * provideOkHttpClient can be used directly when the interceptors are already in hand.
 */
package com.eltatia.remote.remoteWebViewRetrofit;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory delegating to RemoteWebViewModule to build the OkHttpClient from logging,
 * IxbeNia and user-agent interceptors.
 */
public final class RemoteWebViewModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider;

  private final Provider<Interceptor> userAgentInterceptorProvider;

  public RemoteWebViewModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
      Provider<Interceptor> userAgentInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are queried on every call: logging first, then IxbeNia, then user agent.
    // Nothing is cached in this factory, so any reuse of the client depends on the module method.
    return provideOkHttpClient(httpLoggingInterceptorProvider.get(), ixbeNiaInterceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static RemoteWebViewModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
      Provider<Interceptor> userAgentInterceptorProvider) {
    return new RemoteWebViewModule_ProvideOkHttpClientFactory(httpLoggingInterceptorProvider, ixbeNiaInterceptorProvider, userAgentInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
      IxbeNiaInterceptor ixbeNiaInterceptor, Interceptor userAgentInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(RemoteWebViewModule.INSTANCE.provideOkHttpClient(httpLoggingInterceptor, ixbeNiaInterceptor, userAgentInterceptor));
  }
}
