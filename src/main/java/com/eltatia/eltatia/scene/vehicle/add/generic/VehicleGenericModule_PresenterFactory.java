/*
 * Creates the generic vehicle-add presenter by reading the vehicle service and the analytics
 * manager from their providers and handing them to VehicleGenericModule.presenter. get caches
 * nothing, so each call runs the module method again. The single-instance behaviour comes from the
 * DoubleCheck wrapper the component puts around this factory.
 */
package com.eltatia.eltatia.scene.vehicle.add.generic;

import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleGenericModule_PresenterFactory implements Factory<VehicleGenericPresenter> {
  private final VehicleGenericModule module;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public VehicleGenericModule_PresenterFactory(VehicleGenericModule module,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VehicleGenericPresenter get() {
    // The vehicle service provider is read before the analytics manager provider, and both are
    // read fresh just before each module call.
    return presenter(module, vehicleServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static VehicleGenericModule_PresenterFactory create(VehicleGenericModule module,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new VehicleGenericModule_PresenterFactory(module, vehicleServiceProvider, analyticsManagerProvider);
  }

  public static VehicleGenericPresenter presenter(VehicleGenericModule instance, IVehicleService vehicleService, IAnalyticsManager analyticsManager) {
    // A null presenter from the module is turned into a NullPointerException with this message
    // before it can reach a fragment.
    return Preconditions.checkNotNull(instance.presenter(vehicleService, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
