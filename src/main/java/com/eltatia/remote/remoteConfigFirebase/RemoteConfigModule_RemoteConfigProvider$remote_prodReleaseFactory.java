/*
 * Supplies an IRemoteConfigProvider to Dagger by delegating to RemoteConfigModule.INSTANCE. get()
 * resolves the LocaleScopeContainer immediately but passes the RemoteConfigProvider Provider
 * through unresolved. The module therefore controls whether a concrete RemoteConfigProvider is
 * created for the locale it receives. create() and the constructor only store the providers.
 */
package com.eltatia.remote.remoteConfigFirebase;

import com.eltatia.remote.IRemoteConfigProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_RemoteConfigProvider$remote_prodReleaseFactory implements Factory<IRemoteConfigProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public RemoteConfigModule_RemoteConfigProvider$remote_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public IRemoteConfigProvider get() {
    // Only the locale container is resolved here; remoteConfigProvider goes to the module as a
    // Provider, so no RemoteConfigProvider is built by this call itself.
    return remoteConfigProvider$remote_prodRelease(localeScopeContainerProvider.get(), remoteConfigProvider);
  }

  public static RemoteConfigModule_RemoteConfigProvider$remote_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new RemoteConfigModule_RemoteConfigProvider$remote_prodReleaseFactory(localeScopeContainerProvider, remoteConfigProvider);
  }

  public static IRemoteConfigProvider remoteConfigProvider$remote_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    // checkNotNullFromProvides throws when the module returns null, turning a missing config
    // provider into an immediate failure instead of a null binding.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.remoteConfigProvider$remote_prodRelease(localeScopeContainer, remoteConfigProvider));
  }
}
