/*
 * Supplies CatalogService objects that pair a remote vehicle-search source with a vehicle service.
 * The constructor keeps one provider for each, get() resolves the search provider first and the
 * vehicle service second, and newInstance forwards both to the CatalogService constructor.
 */
package com.eltatia.business.service.impl;

import com.eltatia.business.service.IVehicleService;
import com.eltatia.remote.IRemoteSearchVehicleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogService_Factory implements Factory<CatalogService> {
  private final Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  public CatalogService_Factory(
      Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider,
      Provider<IVehicleService> vehicleServiceProvider) {
    this.remoteSearchVehicleProvider = remoteSearchVehicleProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  @Override
  public CatalogService get() {
    // A new CatalogService is built on each call; any sharing of the vehicle service between
    // instances is decided by its provider.
    return newInstance(remoteSearchVehicleProvider.get(), vehicleServiceProvider.get());
  }

  public static CatalogService_Factory create(
      Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider,
      Provider<IVehicleService> vehicleServiceProvider) {
    // Static alternative to the constructor that takes the same two providers in the same order.
    return new CatalogService_Factory(remoteSearchVehicleProvider, vehicleServiceProvider);
  }

  public static CatalogService newInstance(
      IRemoteSearchVehicleProvider remoteSearchVehicleProvider, IVehicleService vehicleService) {
    // Usable directly when both dependencies are already resolved, bypassing the providers.
    return new CatalogService(remoteSearchVehicleProvider, vehicleService);
  }
}
