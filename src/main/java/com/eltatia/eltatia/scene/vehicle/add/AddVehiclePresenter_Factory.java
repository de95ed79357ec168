/*
 * Supplies AddVehiclePresenter instances to Dagger, built from a culture service, a vehicle
 * service and a preferences manager. Each get() call reads the three providers once, in that
 * order, and forwards the values to newInstance, which calls the presenter constructor with them.
 * create wraps the providers into a factory, and newInstance builds a presenter from values a
 * caller already has.
 */
package com.eltatia.eltatia.scene.vehicle.add;

import com.eltatia.business.service.ICultureService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVehiclePresenter_Factory implements Factory<AddVehiclePresenter> {
  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public AddVehiclePresenter_Factory(Provider<ICultureService> cultureServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider, Provider<IPrefManager> prefManagerProvider) {
    this.cultureServiceProvider = cultureServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public AddVehiclePresenter get() {
    // The provider order here must follow the presenter constructor's parameter order used by
    // newInstance.
    return newInstance(cultureServiceProvider.get(), vehicleServiceProvider.get(), prefManagerProvider.get());
  }

  public static AddVehiclePresenter_Factory create(
      Provider<ICultureService> cultureServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider, Provider<IPrefManager> prefManagerProvider) {
    return new AddVehiclePresenter_Factory(cultureServiceProvider, vehicleServiceProvider, prefManagerProvider);
  }

  public static AddVehiclePresenter newInstance(ICultureService cultureService,
      IVehicleService vehicleService, IPrefManager prefManager) {
    return new AddVehiclePresenter(cultureService, vehicleService, prefManager);
  }
}
