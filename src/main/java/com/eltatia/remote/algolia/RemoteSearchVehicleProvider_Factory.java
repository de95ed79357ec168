/*
 * Builds RemoteSearchVehicleProvider objects for Dagger: get() resolves the stored IPrefManager
 * provider and passes the result to newInstance, which calls the constructor. No instance is kept,
 * so repeated get() calls each return a new object.
 */
package com.eltatia.remote.algolia;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSearchVehicleProvider_Factory implements Factory<RemoteSearchVehicleProvider> {
  private final Provider<IPrefManager> prefManagerProvider;

  public RemoteSearchVehicleProvider_Factory(Provider<IPrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public RemoteSearchVehicleProvider get() {
    return newInstance(prefManagerProvider.get());
  }

  public static RemoteSearchVehicleProvider_Factory create(Provider<IPrefManager> prefManagerProvider) {
    return new RemoteSearchVehicleProvider_Factory(prefManagerProvider);
  }

  /**
   * Static entry point that takes an already resolved IPrefManager, so a
   * RemoteSearchVehicleProvider can be built without going through a Provider.
   */
  public static RemoteSearchVehicleProvider newInstance(IPrefManager prefManager) {
    return new RemoteSearchVehicleProvider(prefManager);
  }
}
