/*
 * Makes an AddVehiclePresenter from a culture service, a vehicle service and a preference manager
 * by calling AddVehicleModule.presenter. The providers are only stored at construction, and each
 * get resolves all three again, in that order, before delegating to the static presenter method.
 * Nothing is cached here, so a caller that wants one presenter must wrap the factory, as
 * DoubleCheck does in the add-vehicle component.
 */
package com.eltatia.eltatia.scene.vehicle.add;

import com.eltatia.business.service.ICultureService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddVehicleModule_PresenterFactory implements Factory<AddVehiclePresenter> {
  private final AddVehicleModule module;

  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  /**
   * Neither the module nor the providers are checked for null here; a null one fails only when get
   * is called.
   */
  public AddVehicleModule_PresenterFactory(
      AddVehicleModule module,
      Provider<ICultureService> cultureServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.module = module;
    this.cultureServiceProvider = cultureServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public AddVehiclePresenter get() {
    return presenter(
        module,
        cultureServiceProvider.get(),
        vehicleServiceProvider.get(),
        prefManagerProvider.get());
  }

  public static AddVehicleModule_PresenterFactory create(
      AddVehicleModule module,
      Provider<ICultureService> cultureServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new AddVehicleModule_PresenterFactory(
        module, cultureServiceProvider, vehicleServiceProvider, prefManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved. A null return from the module method becomes a
   * NullPointerException with the message below, rather than a null presenter.
   */
  public static AddVehiclePresenter presenter(
      AddVehicleModule instance,
      ICultureService cultureService,
      IVehicleService vehicleService,
      IPrefManager prefManager) {
    return Preconditions.checkNotNull(
        instance.presenter(
            cultureService, vehicleService, prefManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
