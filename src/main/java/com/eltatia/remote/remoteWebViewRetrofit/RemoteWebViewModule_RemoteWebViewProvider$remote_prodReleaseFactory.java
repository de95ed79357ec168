/*
 * Supplies the IRemoteAuthenticationProvider binding by delegating to
 * RemoteWebViewModule.INSTANCE.remoteWebViewProvider$remote_prodRelease. The LocaleScopeContainer
 * is resolved before the call, but the RemoteAuthenticationProvider is passed on as an unresolved
 * Provider, so the module method decides whether and when one gets built.
 */
package com.eltatia.remote.remoteWebViewRetrofit;

import com.eltatia.remote.IRemoteAuthenticationProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteWebViewModule_RemoteWebViewProvider$remote_prodReleaseFactory implements Factory<IRemoteAuthenticationProvider> {
  private final Provider<RemoteAuthenticationProvider> remoteAuthenticationProvider;

  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  public RemoteWebViewModule_RemoteWebViewProvider$remote_prodReleaseFactory(
      Provider<RemoteAuthenticationProvider> remoteAuthenticationProvider,
      Provider<LocaleScopeContainer> localeScopeContainerProvider) {
    this.remoteAuthenticationProvider = remoteAuthenticationProvider;
    this.localeScopeContainerProvider = localeScopeContainerProvider;
  }

  @Override
  public IRemoteAuthenticationProvider get() {
    // Only the locale provider is invoked here; passing remoteAuthenticationProvider itself defers
    // building a RemoteAuthenticationProvider until the module calls get on it.
    return remoteWebViewProvider$remote_prodRelease(remoteAuthenticationProvider, localeScopeContainerProvider.get());
  }

  public static RemoteWebViewModule_RemoteWebViewProvider$remote_prodReleaseFactory create(
      Provider<RemoteAuthenticationProvider> remoteAuthenticationProvider,
      Provider<LocaleScopeContainer> localeScopeContainerProvider) {
    return new RemoteWebViewModule_RemoteWebViewProvider$remote_prodReleaseFactory(remoteAuthenticationProvider, localeScopeContainerProvider);
  }

  public static IRemoteAuthenticationProvider remoteWebViewProvider$remote_prodRelease(
      Provider<RemoteAuthenticationProvider> remoteAuthenticationProvider,
      LocaleScopeContainer localeScopeContainer) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(RemoteWebViewModule.INSTANCE.remoteWebViewProvider$remote_prodRelease(remoteAuthenticationProvider, localeScopeContainer));
  }
}
