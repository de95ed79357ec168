/*
 * Yields IVehicleService from BusinessModule, giving it the LocaleScopeContainer obtained at each
 * get() and the VehicleService provider untouched. The class holds just those two providers and no
 * result, so each get() runs the module method again.
 */
package com.eltatia.business;

import com.eltatia.business.service.IVehicleService;
import com.eltatia.business.service.impl.VehicleService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_VehicleService$business_prodReleaseFactory implements Factory<IVehicleService> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * This class never calls get() on it; that is left to the module.
   */
  private final Provider<VehicleService> vehicleServiceProvider;

  public BusinessModule_VehicleService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
  }

  @Override
  public IVehicleService get() {
    // The locale container is resolved first, then the static method below carries out the
    // delegation.
    return vehicleService$business_prodRelease(localeScopeContainerProvider.get(), vehicleServiceProvider);
  }

  public static BusinessModule_VehicleService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<VehicleService> vehicleServiceProvider) {
    return new BusinessModule_VehicleService$business_prodReleaseFactory(localeScopeContainerProvider, vehicleServiceProvider);
  }

  public static IVehicleService vehicleService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<VehicleService> vehicleServiceProvider) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.vehicleService$business_prodRelease(localeScopeContainer, vehicleServiceProvider));
  }
}
