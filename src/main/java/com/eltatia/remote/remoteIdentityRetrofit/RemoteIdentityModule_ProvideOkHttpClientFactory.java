/*
 * Supplies the OkHttpClient to Dagger by resolving three interceptors and passing them to
 * RemoteIdentityModule.INSTANCE.provideOkHttpClient. The constructor and create() only store the
 * three providers, and every interceptor is resolved when get() runs. The static
 * provideOkHttpClient can also be called with interceptors already in hand, bypassing the
 * providers. A null result from the module is rejected before it reaches the graph.
 */
package com.eltatia.remote.remoteIdentityRetrofit;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteIdentityModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider;

  /**
   * Declared as the plain okhttp3 Interceptor type, so it takes whatever binding the graph
   * supplies for that type rather than a specific class.
   */
  private final Provider<Interceptor> userAgentInterceptorProvider;

  public RemoteIdentityModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
      Provider<Interceptor> userAgentInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Interceptors are passed in logging, IxbeNia, user-agent order; the module receives them in
    // exactly this order and any interceptor ordering it applies depends on it.
    return provideOkHttpClient(httpLoggingInterceptorProvider.get(), ixbeNiaInterceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static RemoteIdentityModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
      Provider<Interceptor> userAgentInterceptorProvider) {
    return new RemoteIdentityModule_ProvideOkHttpClientFactory(httpLoggingInterceptorProvider, ixbeNiaInterceptorProvider, userAgentInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      HttpLoggingInterceptor httpLoggingInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor,
      Interceptor userAgentInterceptor) {
    // checkNotNullFromProvides throws if the module yields null, so a client that failed to build
    // surfaces at injection time rather than at the first request.
    return Preconditions.checkNotNullFromProvides(RemoteIdentityModule.INSTANCE.provideOkHttpClient(httpLoggingInterceptor, ixbeNiaInterceptor, userAgentInterceptor));
  }
}
