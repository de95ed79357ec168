/*
 * Exposes the IRemoteVideoProvider binding declared in RemoteSearchModule. get() resolves the
 * LocaleScopeContainer and calls the module singleton with it and the unresolved
 * RemoteVideoProvider provider. The factory does no construction of its own: it forwards the
 * arguments and rejects a null result.
 */
package com.eltatia.remote.algolia;

import com.eltatia.remote.IRemoteVideoProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSearchModule_RemoteVideoProvider$remote_prodReleaseFactory implements Factory<IRemoteVideoProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Forwarded as a Provider so that the module method controls whether and when a
   * RemoteVideoProvider is created.
   */
  private final Provider<RemoteVideoProvider> remoteVideoProvider;

  public RemoteSearchModule_RemoteVideoProvider$remote_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteVideoProvider> remoteVideoProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.remoteVideoProvider = remoteVideoProvider;
  }

  @Override
  public IRemoteVideoProvider get() {
    // Only the locale container is resolved here; the video provider is handed over lazily.
    return remoteVideoProvider$remote_prodRelease(localeScopeContainerProvider.get(), remoteVideoProvider);
  }

  public static RemoteSearchModule_RemoteVideoProvider$remote_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteVideoProvider> remoteVideoProvider) {
    return new RemoteSearchModule_RemoteVideoProvider$remote_prodReleaseFactory(localeScopeContainerProvider, remoteVideoProvider);
  }

  public static IRemoteVideoProvider remoteVideoProvider$remote_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<RemoteVideoProvider> remoteVideoProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than passing null to the requester.
    return Preconditions.checkNotNullFromProvides(RemoteSearchModule.INSTANCE.remoteVideoProvider$remote_prodRelease(localeScopeContainer, remoteVideoProvider));
  }
}
