/*
 * Builds VehicleListPresenter objects for Dagger from providers of the vehicle service, the
 * preference manager and the analytics manager. The constructor and create only keep the
 * providers. get() resolves all three at call time and passes them to newInstance, which calls the
 * presenter constructor in that fixed order.
 */
package com.eltatia.eltatia.scene.vehicle.list;

import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleListPresenter_Factory implements Factory<VehicleListPresenter> {
  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public VehicleListPresenter_Factory(Provider<IVehicleService> vehicleServiceProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VehicleListPresenter get() {
    // A new presenter is built on every call. Whether its dependencies are shared depends on how
    // each provider is scoped.
    return newInstance(vehicleServiceProvider.get(), prefManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static VehicleListPresenter_Factory create(
      Provider<IVehicleService> vehicleServiceProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VehicleListPresenter_Factory(vehicleServiceProvider, prefManagerProvider, analyticsManagerProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without any providers.
   * The argument order must match the presenter constructor.
   */
  public static VehicleListPresenter newInstance(IVehicleService vehicleService,
      IPrefManager prefManager, AnalyticsManager analyticsManager) {
    return new VehicleListPresenter(vehicleService, prefManager, analyticsManager);
  }
}
