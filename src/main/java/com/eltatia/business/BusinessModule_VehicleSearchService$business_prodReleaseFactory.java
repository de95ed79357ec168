/*
 * Makes IVehicleSearchService injectable by routing each request through BusinessModule. get()
 * resolves the LocaleScopeContainer at call time and forwards it with the VehicleSearchService
 * provider. That provider is left unresolved, so the module controls creation of the concrete
 * service. No instance is retained, so repeated get() calls each invoke the module, and any
 * sharing must come from scoping elsewhere.
 */
package com.eltatia.business;

import com.eltatia.business.service.IVehicleSearchService;
import com.eltatia.business.service.impl.VehicleSearchService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_VehicleSearchService$business_prodReleaseFactory implements Factory<IVehicleSearchService> {
  /**
   * Resolved per request rather than captured at construction.
   */
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<VehicleSearchService> vehicleSearchServiceProvider;

  public BusinessModule_VehicleSearchService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<VehicleSearchService> vehicleSearchServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.vehicleSearchServiceProvider = vehicleSearchServiceProvider;
  }

  @Override
  public IVehicleSearchService get() {
    return vehicleSearchService$business_prodRelease(localeScopeContainerProvider.get(), vehicleSearchServiceProvider);
  }

  public static BusinessModule_VehicleSearchService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<VehicleSearchService> vehicleSearchServiceProvider) {
    // Static counterpart of the constructor, taking the same two providers in the same order.
    return new BusinessModule_VehicleSearchService$business_prodReleaseFactory(localeScopeContainerProvider, vehicleSearchServiceProvider);
  }

  public static IVehicleSearchService vehicleSearchService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<VehicleSearchService> vehicleSearchServiceProvider) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.vehicleSearchService$business_prodRelease(localeScopeContainer, vehicleSearchServiceProvider));
  }
}
