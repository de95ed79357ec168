/*
 * Exposes the IRemoteProductProvider binding declared in RemoteSearchModule. On each get() it
 * resolves the LocaleScopeContainer and passes it, with the RemoteProductProvider provider still
 * unresolved, to the module singleton. The module picks the returned object; this factory only
 * forwards the arguments and enforces a non-null result.
 */
package com.eltatia.remote.algolia;

import com.eltatia.remote.IRemoteProductProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSearchModule_RemoteProductProvider$remote_prodReleaseFactory implements Factory<IRemoteProductProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Kept as a Provider and forwarded as-is, so a RemoteProductProvider is built only if the module
   * method calls get() on it.
   */
  private final Provider<RemoteProductProvider> remoteProductProvider;

  public RemoteSearchModule_RemoteProductProvider$remote_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteProductProvider> remoteProductProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.remoteProductProvider = remoteProductProvider;
  }

  @Override
  public IRemoteProductProvider get() {
    // The locale container is fetched before the module call; the product provider is handed over
    // unresolved.
    return remoteProductProvider$remote_prodRelease(localeScopeContainerProvider.get(), remoteProductProvider);
  }

  public static RemoteSearchModule_RemoteProductProvider$remote_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteProductProvider> remoteProductProvider) {
    return new RemoteSearchModule_RemoteProductProvider$remote_prodReleaseFactory(localeScopeContainerProvider, remoteProductProvider);
  }

  public static IRemoteProductProvider remoteProductProvider$remote_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<RemoteProductProvider> remoteProductProvider) {
    // checkNotNullFromProvides converts a null from the module method into an immediate
    // NullPointerException, so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(RemoteSearchModule.INSTANCE.remoteProductProvider$remote_prodRelease(localeScopeContainer, remoteProductProvider));
  }
}
