/*
 * Binds IRemoteTranslationProvider through
 * RemoteKTypeModule.INSTANCE.remoteTranslationProvider$remote_prodRelease, which receives a
 * resolved LocaleScopeContainer and a still-unresolved provider of RemoteTranslationProvider. The
 * module, not this class, decides if and when that concrete provider is asked for an instance.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import com.eltatia.remote.IRemoteTranslationProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteKTypeModule_RemoteTranslationProvider$remote_prodReleaseFactory implements Factory<IRemoteTranslationProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Never resolved in this class and forwarded to the module as-is.
   */
  private final Provider<RemoteTranslationProvider> remoteTranslationProvider;

  public RemoteKTypeModule_RemoteTranslationProvider$remote_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteTranslationProvider> remoteTranslationProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.remoteTranslationProvider = remoteTranslationProvider;
  }

  @Override
  public IRemoteTranslationProvider get() {
    // Only localeScopeContainerProvider is resolved on each call, so this line by itself builds no
    // RemoteTranslationProvider. Each call asks the module again.
    return remoteTranslationProvider$remote_prodRelease(localeScopeContainerProvider.get(), remoteTranslationProvider);
  }

  public static RemoteKTypeModule_RemoteTranslationProvider$remote_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteTranslationProvider> remoteTranslationProvider) {
    return new RemoteKTypeModule_RemoteTranslationProvider$remote_prodReleaseFactory(localeScopeContainerProvider, remoteTranslationProvider);
  }

  public static IRemoteTranslationProvider remoteTranslationProvider$remote_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<RemoteTranslationProvider> remoteTranslationProvider) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(RemoteKTypeModule.INSTANCE.remoteTranslationProvider$remote_prodRelease(localeScopeContainer, remoteTranslationProvider));
  }
}
