/*
 * Binds IRemotePromoToolProvider by calling
 * RemoteKTypeModule.INSTANCE.remotePromoToolProvider$remote_prodRelease with a resolved
 * LocaleScopeContainer and the provider of the concrete RemotePromoToolProvider, which is left
 * unresolved. Whether a RemotePromoToolProvider is created at all, and how often, is left to the
 * module.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import com.eltatia.remote.IRemotePromoToolProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteKTypeModule_RemotePromoToolProvider$remote_prodReleaseFactory implements Factory<IRemotePromoToolProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Passed on as a Provider and never resolved in this class.
   */
  private final Provider<RemotePromoToolProvider> remotePromoToolProvider;

  public RemoteKTypeModule_RemotePromoToolProvider$remote_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemotePromoToolProvider> remotePromoToolProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.remotePromoToolProvider = remotePromoToolProvider;
  }

  @Override
  public IRemotePromoToolProvider get() {
    // Each call reads the locale container afresh and asks the module again, and nothing is cached
    // here.
    return remotePromoToolProvider$remote_prodRelease(localeScopeContainerProvider.get(), remotePromoToolProvider);
  }

  public static RemoteKTypeModule_RemotePromoToolProvider$remote_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemotePromoToolProvider> remotePromoToolProvider) {
    return new RemoteKTypeModule_RemotePromoToolProvider$remote_prodReleaseFactory(localeScopeContainerProvider, remotePromoToolProvider);
  }

  public static IRemotePromoToolProvider remotePromoToolProvider$remote_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<RemotePromoToolProvider> remotePromoToolProvider) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteKTypeModule.INSTANCE.remotePromoToolProvider$remote_prodRelease(localeScopeContainer, remotePromoToolProvider));
  }
}
