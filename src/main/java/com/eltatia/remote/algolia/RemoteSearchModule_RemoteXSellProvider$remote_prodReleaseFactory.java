/*
 * Supplies an IRemoteXSellProvider to Dagger by delegating to RemoteSearchModule.INSTANCE. The
 * constructor and create() only store the two providers, and nothing is built until get() is
 * called. get() resolves the LocaleScopeContainer at once but hands the module the
 * RemoteXSellProvider Provider itself. That leaves the module to decide whether and when a
 * concrete RemoteXSellProvider is built.
 */
package com.eltatia.remote.algolia;

import com.eltatia.remote.IRemoteXSellProvider;
import com.eltatia.remote.remoteMawsRetrofit.RemoteXSellProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSearchModule_RemoteXSellProvider$remote_prodReleaseFactory implements Factory<IRemoteXSellProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<RemoteXSellProvider> removeXSellProvider;

  public RemoteSearchModule_RemoteXSellProvider$remote_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteXSellProvider> removeXSellProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.removeXSellProvider = removeXSellProvider;
  }

  @Override
  public IRemoteXSellProvider get() {
    // The locale container is fetched now, while removeXSellProvider is passed unresolved; calling
    // .get() on it here would build a RemoteXSellProvider on every request, whatever the module
    // then does with it.
    return remoteXSellProvider$remote_prodRelease(localeScopeContainerProvider.get(), removeXSellProvider);
  }

  public static RemoteSearchModule_RemoteXSellProvider$remote_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteXSellProvider> removeXSellProvider) {
    return new RemoteSearchModule_RemoteXSellProvider$remote_prodReleaseFactory(localeScopeContainerProvider, removeXSellProvider);
  }

  public static IRemoteXSellProvider remoteXSellProvider$remote_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<RemoteXSellProvider> removeXSellProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller never
    // receives a null IRemoteXSellProvider from this path.
    return Preconditions.checkNotNullFromProvides(RemoteSearchModule.INSTANCE.remoteXSellProvider$remote_prodRelease(localeScopeContainer, removeXSellProvider));
  }
}
