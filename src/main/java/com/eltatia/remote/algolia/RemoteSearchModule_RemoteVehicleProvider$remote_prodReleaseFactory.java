/*
 * Exposes the IRemoteSearchVehicleProvider binding declared in RemoteSearchModule. Each get()
 * resolves the LocaleScopeContainer, then hands it and the unresolved RemoteSearchVehicleProvider
 * provider to the module singleton. The module method chooses what to return; this factory only
 * forwards the two arguments and fails fast if the result is null.
 */
package com.eltatia.remote.algolia;

import com.eltatia.remote.IRemoteSearchVehicleProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSearchModule_RemoteVehicleProvider$remote_prodReleaseFactory implements Factory<IRemoteSearchVehicleProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Kept as a Provider and forwarded unchanged, so a RemoteSearchVehicleProvider is built only
   * when the module method calls get() on it.
   */
  private final Provider<RemoteSearchVehicleProvider> remoteSearchVehicleProvider;

  public RemoteSearchModule_RemoteVehicleProvider$remote_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteSearchVehicleProvider> remoteSearchVehicleProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.remoteSearchVehicleProvider = remoteSearchVehicleProvider;
  }

  @Override
  public IRemoteSearchVehicleProvider get() {
    // The locale container is resolved again on every call, while the vehicle provider reaches the
    // module lazily.
    return remoteVehicleProvider$remote_prodRelease(localeScopeContainerProvider.get(), remoteSearchVehicleProvider);
  }

  public static RemoteSearchModule_RemoteVehicleProvider$remote_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteSearchVehicleProvider> remoteSearchVehicleProvider) {
    return new RemoteSearchModule_RemoteVehicleProvider$remote_prodReleaseFactory(localeScopeContainerProvider, remoteSearchVehicleProvider);
  }

  public static IRemoteSearchVehicleProvider remoteVehicleProvider$remote_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<RemoteSearchVehicleProvider> remoteSearchVehicleProvider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so this
    // binding always yields a non-null vehicle provider.
    return Preconditions.checkNotNullFromProvides(RemoteSearchModule.INSTANCE.remoteVehicleProvider$remote_prodRelease(localeScopeContainer, remoteSearchVehicleProvider));
  }
}
