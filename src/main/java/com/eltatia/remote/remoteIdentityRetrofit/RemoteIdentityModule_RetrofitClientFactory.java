/*
 * Supplies the Retrofit client to Dagger by resolving a LocaleScopeContainer, an OkHttpClient and
 * an IConfigurationManager and passing them to RemoteIdentityModule.INSTANCE.retrofitClient. The
 * constructor and create() only store the providers, and all three dependencies are resolved on
 * each get(). The module's result is null-checked before it is handed back.
 */
package com.eltatia.remote.remoteIdentityRetrofit;

import com.eltatia.shared.di.LocaleScopeContainer;
import com.eltatia.shared.manager.IConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RemoteIdentityModule_RetrofitClientFactory implements Factory<Retrofit> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IConfigurationManager> configurationManagerProvider;

  public RemoteIdentityModule_RetrofitClientFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IConfigurationManager> configurationManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public Retrofit get() {
    // Dependencies resolve in locale, client, configuration order, matching retrofitClient's
    // parameter list; swapping two providers of different types would not compile, but the order
    // fixes when each is created.
    return retrofitClient(localeScopeContainerProvider.get(), okHttpClientProvider.get(), configurationManagerProvider.get());
  }

  public static RemoteIdentityModule_RetrofitClientFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IConfigurationManager> configurationManagerProvider) {
    return new RemoteIdentityModule_RetrofitClientFactory(localeScopeContainerProvider, okHttpClientProvider, configurationManagerProvider);
  }

  public static Retrofit retrofitClient(LocaleScopeContainer localeScopeContainer,
      OkHttpClient okHttpClient, IConfigurationManager configurationManager) {
    // checkNotNullFromProvides throws if the module returns null, so a Retrofit that could not be
    // built fails here rather than when a service is created from it.
    return Preconditions.checkNotNullFromProvides(RemoteIdentityModule.INSTANCE.retrofitClient(localeScopeContainer, okHttpClient, configurationManager));
  }
}
