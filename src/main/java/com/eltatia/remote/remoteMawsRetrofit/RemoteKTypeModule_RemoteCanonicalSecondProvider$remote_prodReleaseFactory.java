/*
 * Supplies the IRemoteCanonicalSecondProvider interface binding by handing a LocaleScopeContainer
 * and a provider of the concrete RemoteCanonicalSecondProvider to RemoteKTypeModule. The concrete
 * class is built by RemoteCanonicalSecondProvider_Factory, whose get() needs a Retrofit. That
 * chain therefore only runs if the module calls the provider it is given.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import com.eltatia.remote.IRemoteCanonicalSecondProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteKTypeModule_RemoteCanonicalSecondProvider$remote_prodReleaseFactory implements Factory<IRemoteCanonicalSecondProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Kept as a Provider and passed on unresolved, unlike localeScopeContainerProvider.
   */
  private final Provider<RemoteCanonicalSecondProvider> remoteCanonicalSecondProvider;

  public RemoteKTypeModule_RemoteCanonicalSecondProvider$remote_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteCanonicalSecondProvider> remoteCanonicalSecondProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.remoteCanonicalSecondProvider = remoteCanonicalSecondProvider;
  }

  @Override
  public IRemoteCanonicalSecondProvider get() {
    // Only the locale container is resolved here. The concrete provider is passed as-is, letting
    // the module decide whether and when a RemoteCanonicalSecondProvider and its Retrofit are
    // created.
    return remoteCanonicalSecondProvider$remote_prodRelease(localeScopeContainerProvider.get(), remoteCanonicalSecondProvider);
  }

  public static RemoteKTypeModule_RemoteCanonicalSecondProvider$remote_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteCanonicalSecondProvider> remoteCanonicalSecondProvider) {
    return new RemoteKTypeModule_RemoteCanonicalSecondProvider$remote_prodReleaseFactory(localeScopeContainerProvider, remoteCanonicalSecondProvider);
  }

  public static IRemoteCanonicalSecondProvider remoteCanonicalSecondProvider$remote_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<RemoteCanonicalSecondProvider> remoteCanonicalSecondProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RemoteKTypeModule.INSTANCE.remoteCanonicalSecondProvider$remote_prodRelease(localeScopeContainer, remoteCanonicalSecondProvider));
  }
}
