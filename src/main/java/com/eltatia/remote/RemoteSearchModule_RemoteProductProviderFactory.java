/*
 * Obtains an IRemoteProductProvider from RemoteSearchModule.remoteProductProvider, passing the
 * IPrefManager its provider returns when get runs. Nothing is cached, so each get asks the
 * provider and the module again. The static method lets callers skip the provider when they
 * already hold a pref manager.
 */
package com.eltatia.remote;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSearchModule_RemoteProductProviderFactory implements Factory<IRemoteProductProvider> {
  private final RemoteSearchModule module;

  private final Provider<IPrefManager> prefManagerProvider;

  public RemoteSearchModule_RemoteProductProviderFactory(RemoteSearchModule module,
      Provider<IPrefManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public IRemoteProductProvider get() {
    return remoteProductProvider(module, prefManagerProvider.get());
  }

  public static RemoteSearchModule_RemoteProductProviderFactory create(RemoteSearchModule module,
      Provider<IPrefManager> prefManagerProvider) {
    return new RemoteSearchModule_RemoteProductProviderFactory(module, prefManagerProvider);
  }

  public static IRemoteProductProvider remoteProductProvider(RemoteSearchModule instance,
      IPrefManager prefManager) {
    // A null from the module's method raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.remoteProductProvider(prefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
