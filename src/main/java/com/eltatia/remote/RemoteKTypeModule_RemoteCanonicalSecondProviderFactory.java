/*
 * Supplies IRemoteCanonicalSecondProvider to Dagger by passing a Retrofit instance from the stored
 * provider to RemoteKTypeModule.remoteCanonicalSecondProvider. Each get call resolves Retrofit and
 * calls the module method again. Create and the constructor only keep the module and provider
 * references for later use.
 */
package com.eltatia.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteKTypeModule_RemoteCanonicalSecondProviderFactory implements Factory<IRemoteCanonicalSecondProvider> {
  private final RemoteKTypeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteKTypeModule_RemoteCanonicalSecondProviderFactory(RemoteKTypeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRemoteCanonicalSecondProvider get() {
    return remoteCanonicalSecondProvider(module, retrofitProvider.get());
  }

  public static RemoteKTypeModule_RemoteCanonicalSecondProviderFactory create(RemoteKTypeModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteKTypeModule_RemoteCanonicalSecondProviderFactory(module, retrofitProvider);
  }

  public static IRemoteCanonicalSecondProvider remoteCanonicalSecondProvider(RemoteKTypeModule instance,
      Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message, so the
    // interface is never injected as null.
    return Preconditions.checkNotNull(instance.remoteCanonicalSecondProvider(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
