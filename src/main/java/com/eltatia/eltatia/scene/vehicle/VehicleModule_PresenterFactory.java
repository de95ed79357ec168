/*
 * Makes a VehiclePresenter by passing a vehicle service and an analytics manager to
 * VehicleModule.presenter. The constructor only stores the providers, and each get resolves both
 * providers again and calls the module again, with no caching of its own. Callers that need one
 * shared presenter must wrap this factory, as the vehicle component does with DoubleCheck. The
 * static presenter method lets callers that already hold both dependencies skip the providers.
 */
package com.eltatia.eltatia.scene.vehicle;

import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleModule_PresenterFactory implements Factory<VehiclePresenter> {
  private final VehicleModule module;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public VehicleModule_PresenterFactory(
      VehicleModule module,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VehiclePresenter get() {
    // The vehicle service is resolved before the analytics manager, and both are resolved before
    // the module is called.
    return presenter(
        module, vehicleServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static VehicleModule_PresenterFactory create(
      VehicleModule module,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new VehicleModule_PresenterFactory(
        module, vehicleServiceProvider, analyticsManagerProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null, so
   * callers never receive a null presenter.
   */
  public static VehiclePresenter presenter(
      VehicleModule instance,
      IVehicleService vehicleService,
      IAnalyticsManager analyticsManager) {
    return Preconditions.checkNotNull(
        instance.presenter(
            vehicleService,
            analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
