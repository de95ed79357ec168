/*
 * Creates VehicleGenericPresenter instances for Dagger from a vehicle service and an analytics
 * manager. get() reads both providers on each call, vehicle service first, and hands the values to
 * newInstance, which calls the two-argument presenter constructor. create only wraps the providers
 * into a new factory, so nothing is fetched until get() runs.
 */
package com.eltatia.eltatia.scene.vehicle.add.generic;

import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleGenericPresenter_Factory implements Factory<VehicleGenericPresenter> {
  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public VehicleGenericPresenter_Factory(Provider<IVehicleService> vehicleServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VehicleGenericPresenter get() {
    // No presenter is cached here; a new one is built on each call.
    return newInstance(vehicleServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static VehicleGenericPresenter_Factory create(Provider<IVehicleService> vehicleServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VehicleGenericPresenter_Factory(vehicleServiceProvider, analyticsManagerProvider);
  }

  public static VehicleGenericPresenter newInstance(IVehicleService vehicleService,
      AnalyticsManager analyticsManager) {
    return new VehicleGenericPresenter(vehicleService, analyticsManager);
  }
}
