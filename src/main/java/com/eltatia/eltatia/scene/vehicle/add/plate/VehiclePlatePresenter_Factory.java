/*
 * Builds VehiclePlatePresenter instances for Dagger from four providers: a vehicle search service,
 * a vehicle service, a preference manager and an analytics manager. The factory keeps the
 * providers. Each get() reads one value from every provider and hands them to newInstance, which
 * calls the presenter constructor directly.
 */
package com.eltatia.eltatia.scene.vehicle.add.plate;

import com.eltatia.business.service.IVehicleSearchService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehiclePlatePresenter_Factory implements Factory<VehiclePlatePresenter> {
  // Providers are stored as given and none is checked for null, so a null provider fails with a
  // NullPointerException only when get() runs.
  private final Provider<IVehicleSearchService> vehicleSearchServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public VehiclePlatePresenter_Factory(
      Provider<IVehicleSearchService> vehicleSearchServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.vehicleSearchServiceProvider = vehicleSearchServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VehiclePlatePresenter get() {
    // Providers are read left to right in constructor-parameter order. Whether each call yields a
    // fresh object or a shared one depends on the provider, not on this factory.
    return newInstance(vehicleSearchServiceProvider.get(), vehicleServiceProvider.get(), prefManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static VehiclePlatePresenter_Factory create(
      Provider<IVehicleSearchService> vehicleSearchServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VehiclePlatePresenter_Factory(vehicleSearchServiceProvider, vehicleServiceProvider, prefManagerProvider, analyticsManagerProvider);
  }

  // Lets callers that already hold the four dependencies build a presenter without going through
  // any provider.
  public static VehiclePlatePresenter newInstance(IVehicleSearchService vehicleSearchService,
      IVehicleService vehicleService, IPrefManager prefManager,
      AnalyticsManager analyticsManager) {
    return new VehiclePlatePresenter(vehicleSearchService, vehicleService, prefManager, analyticsManager);
  }
}
