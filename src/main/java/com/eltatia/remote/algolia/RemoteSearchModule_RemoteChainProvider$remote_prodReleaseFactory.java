/*
 * Exposes the IRemoteChainProvider binding declared in RemoteSearchModule. get() resolves the
 * LocaleScopeContainer, then hands it, together with the still-unresolved RemoteChainProvider
 * provider, to the module's singleton method. The module method decides how the two are combined;
 * this factory only forwards the arguments and rejects a null result.
 */
package com.eltatia.remote.algolia;

import com.eltatia.remote.IRemoteChainProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSearchModule_RemoteChainProvider$remote_prodReleaseFactory implements Factory<IRemoteChainProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Held as a Provider and never resolved here, so building a RemoteChainProvider is left to the
   * module method.
   */
  private final Provider<RemoteChainProvider> remoteChainProvider;

  public RemoteSearchModule_RemoteChainProvider$remote_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteChainProvider> remoteChainProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.remoteChainProvider = remoteChainProvider;
  }

  @Override
  public IRemoteChainProvider get() {
    // Only the locale container is resolved at this point; passing the chain provider as a
    // Provider lets the module build it lazily or not at all.
    return remoteChainProvider$remote_prodRelease(localeScopeContainerProvider.get(), remoteChainProvider);
  }

  public static RemoteSearchModule_RemoteChainProvider$remote_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteChainProvider> remoteChainProvider) {
    return new RemoteSearchModule_RemoteChainProvider$remote_prodReleaseFactory(localeScopeContainerProvider, remoteChainProvider);
  }

  public static IRemoteChainProvider remoteChainProvider$remote_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<RemoteChainProvider> remoteChainProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null binding fails here rather than at the caller.
    return Preconditions.checkNotNullFromProvides(RemoteSearchModule.INSTANCE.remoteChainProvider$remote_prodRelease(localeScopeContainer, remoteChainProvider));
  }
}
