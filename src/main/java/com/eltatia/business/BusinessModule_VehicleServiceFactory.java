/*
 * Supplies the vehicle service by passing a local vehicle provider, the remote search provider and
 * the preference manager to BusinessModule.vehicleService. Each get() reads all three providers
 * afresh and routes the values through the static vehicleService method. That method calls the
 * module and turns a null result into a NullPointerException, and no instance is kept between
 * calls.
 */
package com.eltatia.business;

import com.eltatia.business.service.IVehicleService;
import com.eltatia.local.ILocalVehicleProvider;
import com.eltatia.remote.IRemoteSearchVehicleProvider;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_VehicleServiceFactory implements Factory<IVehicleService> {
  private final BusinessModule module;

  private final Provider<ILocalVehicleProvider> localVehicleProvider;

  private final Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public BusinessModule_VehicleServiceFactory(BusinessModule module,
      Provider<ILocalVehicleProvider> localVehicleProvider,
      Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.module = module;
    this.localVehicleProvider = localVehicleProvider;
    this.remoteSearchVehicleProvider = remoteSearchVehicleProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public IVehicleService get() {
    // The module is called again on every get(), so any single-instance behaviour has to come from
    // the module method itself.
    return vehicleService(module, localVehicleProvider.get(), remoteSearchVehicleProvider.get(), prefManagerProvider.get());
  }

  public static BusinessModule_VehicleServiceFactory create(BusinessModule module,
      Provider<ILocalVehicleProvider> localVehicleProvider,
      Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new BusinessModule_VehicleServiceFactory(module, localVehicleProvider, remoteSearchVehicleProvider, prefManagerProvider);
  }

  public static IVehicleService vehicleService(BusinessModule instance,
      ILocalVehicleProvider localVehicleProvider,
      IRemoteSearchVehicleProvider remoteSearchVehicleProvider, IPrefManager prefManager) {
    // A null result from the module becomes a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.vehicleService(localVehicleProvider, remoteSearchVehicleProvider, prefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
