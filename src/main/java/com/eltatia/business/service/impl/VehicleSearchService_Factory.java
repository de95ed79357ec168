/*
 * Creates VehicleSearchService instances from the culture service, the KType and vehicle-search
 * remote providers, and preferences. The four Providers are kept as final fields and read only
 * inside get(), which forwards one value from each to newInstance. newInstance is the single place
 * here that calls the VehicleSearchService constructor, so a change to that constructor's
 * parameters must be mirrored in newInstance, get() and create together.
 */
package com.eltatia.business.service.impl;

import com.eltatia.business.service.ICultureService;
import com.eltatia.remote.IRemoteKTypeProvider;
import com.eltatia.remote.IRemoteSearchVehicleProvider;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleSearchService_Factory implements Factory<VehicleSearchService> {
  /**
   * Typed as ICultureService, so any binding for that interface satisfies this dependency, unlike
   * UserService_Factory, which asks for the concrete CultureService.
   */
  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<IRemoteKTypeProvider> remoteKTypeProvider;

  private final Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public VehicleSearchService_Factory(Provider<ICultureService> cultureServiceProvider,
      Provider<IRemoteKTypeProvider> remoteKTypeProvider,
      Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.cultureServiceProvider = cultureServiceProvider;
    this.remoteKTypeProvider = remoteKTypeProvider;
    this.remoteSearchVehicleProvider = remoteSearchVehicleProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public VehicleSearchService get() {
    // Returns a new service on every call, because nothing is cached here.
    return newInstance(cultureServiceProvider.get(), remoteKTypeProvider.get(), remoteSearchVehicleProvider.get(), prefManagerProvider.get());
  }

  public static VehicleSearchService_Factory create(
      Provider<ICultureService> cultureServiceProvider,
      Provider<IRemoteKTypeProvider> remoteKTypeProvider,
      Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new VehicleSearchService_Factory(cultureServiceProvider, remoteKTypeProvider, remoteSearchVehicleProvider, prefManagerProvider);
  }

  public static VehicleSearchService newInstance(ICultureService cultureService,
      IRemoteKTypeProvider remoteKTypeProvider,
      IRemoteSearchVehicleProvider remoteSearchVehicleProvider, IPrefManager prefManager) {
    return new VehicleSearchService(cultureService, remoteKTypeProvider, remoteSearchVehicleProvider, prefManager);
  }
}
