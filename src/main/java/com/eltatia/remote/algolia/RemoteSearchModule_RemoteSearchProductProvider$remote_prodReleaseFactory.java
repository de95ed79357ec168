/*
 * Exposes the IRemoteSearchProductProvider binding declared in RemoteSearchModule. Each get()
 * resolves the LocaleScopeContainer, then passes that container together with the unresolved
 * RemoteSearchProductProvider provider to the module singleton. Any choice between implementations
 * is made inside the module method; this factory only wires the arguments and checks the result
 * for null before returning it.
 */
package com.eltatia.remote.algolia;

import com.eltatia.remote.IRemoteSearchProductProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSearchModule_RemoteSearchProductProvider$remote_prodReleaseFactory implements Factory<IRemoteSearchProductProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Held as a Provider and handed to the module unchanged, so building the search product provider
   * is deferred to the module method.
   */
  private final Provider<RemoteSearchProductProvider> remoteSearchProductProvider;

  public RemoteSearchModule_RemoteSearchProductProvider$remote_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteSearchProductProvider> remoteSearchProductProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.remoteSearchProductProvider = remoteSearchProductProvider;
  }

  @Override
  public IRemoteSearchProductProvider get() {
    // Only the locale container is resolved here; the search product provider reaches the module
    // as a lazy Provider.
    return remoteSearchProductProvider$remote_prodRelease(localeScopeContainerProvider.get(), remoteSearchProductProvider);
  }

  public static RemoteSearchModule_RemoteSearchProductProvider$remote_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteSearchProductProvider> remoteSearchProductProvider) {
    return new RemoteSearchModule_RemoteSearchProductProvider$remote_prodReleaseFactory(localeScopeContainerProvider, remoteSearchProductProvider);
  }

  public static IRemoteSearchProductProvider remoteSearchProductProvider$remote_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<RemoteSearchProductProvider> remoteSearchProductProvider) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so injection
    // sites always receive a non-null IRemoteSearchProductProvider.
    return Preconditions.checkNotNullFromProvides(RemoteSearchModule.INSTANCE.remoteSearchProductProvider$remote_prodRelease(localeScopeContainer, remoteSearchProductProvider));
  }
}
