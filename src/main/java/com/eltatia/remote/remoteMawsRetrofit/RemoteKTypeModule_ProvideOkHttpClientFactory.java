/*
 * Assembles the OkHttpClient by resolving three interceptors and handing them to
 * RemoteKTypeModule.INSTANCE.provideOkHttpClient: an HttpLoggingInterceptor, an IxbeNiaInterceptor
 * and a plain Interceptor for the user agent. get() drives the resolution, and provideOkHttpClient
 * performs the module call and the null check.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteKTypeModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider;

  /**
   * Typed only as the plain okhttp3.Interceptor with no qualifier, so whichever Interceptor
   * binding the component holds satisfies it.
   */
  private final Provider<Interceptor> userAgentInterceptorProvider;

  public RemoteKTypeModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
      Provider<Interceptor> userAgentInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The three providers are resolved left to right on every call, so each get() asks the module
    // for a client again. Any reuse comes from how the providers and the component are scoped.
    return provideOkHttpClient(httpLoggingInterceptorProvider.get(), ixbeNiaInterceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static RemoteKTypeModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
      Provider<Interceptor> userAgentInterceptorProvider) {
    return new RemoteKTypeModule_ProvideOkHttpClientFactory(httpLoggingInterceptorProvider, ixbeNiaInterceptorProvider, userAgentInterceptorProvider);
  }

  /**
   * Argument order matters: logging, IxbeNia, then user-agent must match the module signature,
   * since the last two differ in type only through IxbeNiaInterceptor.
   */
  public static OkHttpClient provideOkHttpClient(
      HttpLoggingInterceptor httpLoggingInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor,
      Interceptor userAgentInterceptor) {
    // A null client from the module makes checkNotNullFromProvides throw NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(RemoteKTypeModule.INSTANCE.provideOkHttpClient(httpLoggingInterceptor, ixbeNiaInterceptor, userAgentInterceptor));
  }
}
