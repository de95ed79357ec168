/*
 * Yields an IRemoteTranslationProvider from RemoteKTypeModule, feeding it a Retrofit and an
 * IPrefManager taken from the stored providers. get resolves the Retrofit first and then the pref
 * manager on every call, and hands both to the static remoteTranslationProvider method, which
 * callers may also use directly. No instance is cached, so each get asks the module again.
 */
package com.eltatia.remote;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteKTypeModule_RemoteTranslationProviderFactory implements Factory<IRemoteTranslationProvider> {
  private final RemoteKTypeModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public RemoteKTypeModule_RemoteTranslationProviderFactory(RemoteKTypeModule module,
      Provider<Retrofit> retrofitProvider, Provider<IPrefManager> prefManagerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public IRemoteTranslationProvider get() {
    return remoteTranslationProvider(module, retrofitProvider.get(), prefManagerProvider.get());
  }

  public static RemoteKTypeModule_RemoteTranslationProviderFactory create(RemoteKTypeModule module,
      Provider<Retrofit> retrofitProvider, Provider<IPrefManager> prefManagerProvider) {
    return new RemoteKTypeModule_RemoteTranslationProviderFactory(module, retrofitProvider, prefManagerProvider);
  }

  public static IRemoteTranslationProvider remoteTranslationProvider(RemoteKTypeModule instance,
      Retrofit retrofit, IPrefManager prefManager) {
    // If the module's method returns null, checkNotNull throws NullPointerException with this
    // message rather than passing null on.
    return Preconditions.checkNotNull(instance.remoteTranslationProvider(retrofit, prefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
