/*
 * Exposes the IRemoteSearchOemProvider binding declared in RemoteSearchModule. Each get() resolves
 * the LocaleScopeContainer, then calls the module singleton with that container and the unresolved
 * RemoteSearchOemProvider provider. The factory does no construction itself: it forwards arguments
 * and checks that the module's result is not null.
 */
package com.eltatia.remote.algolia;

import com.eltatia.remote.IRemoteSearchOemProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSearchModule_RemoteOemProvider$remote_prodReleaseFactory implements Factory<IRemoteSearchOemProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Passed along as a Provider so that the module, not this factory, controls when an OEM provider
   * is built.
   */
  private final Provider<RemoteSearchOemProvider> remoteSearchOemProvider;

  public RemoteSearchModule_RemoteOemProvider$remote_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteSearchOemProvider> remoteSearchOemProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.remoteSearchOemProvider = remoteSearchOemProvider;
  }

  @Override
  public IRemoteSearchOemProvider get() {
    // Resolves the locale container on every call; the OEM provider stays unresolved until the
    // module asks for it.
    return remoteOemProvider$remote_prodRelease(localeScopeContainerProvider.get(), remoteSearchOemProvider);
  }

  public static RemoteSearchModule_RemoteOemProvider$remote_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteSearchOemProvider> remoteSearchOemProvider) {
    return new RemoteSearchModule_RemoteOemProvider$remote_prodReleaseFactory(localeScopeContainerProvider, remoteSearchOemProvider);
  }

  public static IRemoteSearchOemProvider remoteOemProvider$remote_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<RemoteSearchOemProvider> remoteSearchOemProvider) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // code that asked for IRemoteSearchOemProvider.
    return Preconditions.checkNotNullFromProvides(RemoteSearchModule.INSTANCE.remoteOemProvider$remote_prodRelease(localeScopeContainer, remoteSearchOemProvider));
  }
}
