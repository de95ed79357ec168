/*
 * Exposes the IRemoteTireProvider binding declared in RemoteSearchModule. get() resolves the
 * LocaleScopeContainer and passes it, with the RemoteTireProvider provider still unresolved, to
 * the module singleton. The factory builds nothing itself; it forwards the arguments and rejects a
 * null result.
 */
package com.eltatia.remote.algolia;

import com.eltatia.remote.IRemoteTireProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSearchModule_RemoteTireProvider$remote_prodReleaseFactory implements Factory<IRemoteTireProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Forwarded as a Provider, so a RemoteTireProvider is created only if the module method asks for
   * one.
   */
  private final Provider<RemoteTireProvider> remoteTireProvider;

  public RemoteSearchModule_RemoteTireProvider$remote_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteTireProvider> remoteTireProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.remoteTireProvider = remoteTireProvider;
  }

  @Override
  public IRemoteTireProvider get() {
    // The locale container is resolved on every call; the tire provider is handed on lazily.
    return remoteTireProvider$remote_prodRelease(localeScopeContainerProvider.get(), remoteTireProvider);
  }

  public static RemoteSearchModule_RemoteTireProvider$remote_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteTireProvider> remoteTireProvider) {
    return new RemoteSearchModule_RemoteTireProvider$remote_prodReleaseFactory(localeScopeContainerProvider, remoteTireProvider);
  }

  public static IRemoteTireProvider remoteTireProvider$remote_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<RemoteTireProvider> remoteTireProvider) {
    // A null result from the module method triggers a NullPointerException here instead of
    // reaching the requester.
    return Preconditions.checkNotNullFromProvides(RemoteSearchModule.INSTANCE.remoteTireProvider$remote_prodRelease(localeScopeContainer, remoteTireProvider));
  }
}
