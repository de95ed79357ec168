/*
 * Supplies a Retrofit by resolving a LocaleScopeContainer, an OkHttpClient and an
 * IConfigurationManager and passing them to RemoteKTypeModule.INSTANCE.retrofit. Retrofit is the
 * type that several factories beside this one take as Provider<Retrofit>. OkHttpClient is the type
 * that RemoteKTypeModule_ProvideOkHttpClientFactory supplies.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import com.eltatia.shared.di.LocaleScopeContainer;
import com.eltatia.shared.manager.IConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RemoteKTypeModule_RetrofitFactory implements Factory<Retrofit> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IConfigurationManager> configurationManagerProvider;

  public RemoteKTypeModule_RetrofitFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IConfigurationManager> configurationManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are resolved on every call, left to right, before the module builds a
    // Retrofit. This factory keeps no instance.
    return retrofit(localeScopeContainerProvider.get(), okHttpClientProvider.get(), configurationManagerProvider.get());
  }

  public static RemoteKTypeModule_RetrofitFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IConfigurationManager> configurationManagerProvider) {
    return new RemoteKTypeModule_RetrofitFactory(localeScopeContainerProvider, okHttpClientProvider, configurationManagerProvider);
  }

  public static Retrofit retrofit(LocaleScopeContainer localeScopeContainer,
      OkHttpClient okHttpClient, IConfigurationManager configurationManager) {
    // A null Retrofit from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RemoteKTypeModule.INSTANCE.retrofit(localeScopeContainer, okHttpClient, configurationManager));
  }
}
