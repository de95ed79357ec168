/*
 * Exposes the IRemoteTooltipProvider binding declared in RemoteSearchModule. On each get() it
 * resolves the LocaleScopeContainer and calls the module singleton with that container and the
 * unresolved RemoteTooltipProvider provider. The result is checked for null and returned; this
 * binding is the kind RemoteProductProvider_Factory takes as its tooltip dependency.
 */
package com.eltatia.remote.algolia;

import com.eltatia.remote.IRemoteTooltipProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSearchModule_RemoteTooltipProvider$remote_prodReleaseFactory implements Factory<IRemoteTooltipProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Passed through unresolved, leaving the module method to decide whether a RemoteTooltipProvider
   * is built.
   */
  private final Provider<RemoteTooltipProvider> remoteTooltipProvider;

  public RemoteSearchModule_RemoteTooltipProvider$remote_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteTooltipProvider> remoteTooltipProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.remoteTooltipProvider = remoteTooltipProvider;
  }

  @Override
  public IRemoteTooltipProvider get() {
    // Resolves the locale container first, then delegates with the tooltip provider still lazy.
    return remoteTooltipProvider$remote_prodRelease(localeScopeContainerProvider.get(), remoteTooltipProvider);
  }

  public static RemoteSearchModule_RemoteTooltipProvider$remote_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteTooltipProvider> remoteTooltipProvider) {
    return new RemoteSearchModule_RemoteTooltipProvider$remote_prodReleaseFactory(localeScopeContainerProvider, remoteTooltipProvider);
  }

  public static IRemoteTooltipProvider remoteTooltipProvider$remote_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<RemoteTooltipProvider> remoteTooltipProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null tooltip provider.
    return Preconditions.checkNotNullFromProvides(RemoteSearchModule.INSTANCE.remoteTooltipProvider$remote_prodRelease(localeScopeContainer, remoteTooltipProvider));
  }
}
