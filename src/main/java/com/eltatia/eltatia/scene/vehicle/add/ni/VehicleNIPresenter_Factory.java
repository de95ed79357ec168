/*
 * Produces VehicleNIPresenter instances for Dagger from four dependencies: a vehicle search
 * service, a vehicle service, a preferences manager and an analytics manager. The providers are
 * stored at construction and read only inside get(), so building the factory through create
 * fetches nothing. Each get() call takes one value from every provider, in constructor order, and
 * passes them to newInstance, which calls the presenter constructor.
 */
package com.eltatia.eltatia.scene.vehicle.add.ni;

import com.eltatia.business.service.IVehicleSearchService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleNIPresenter_Factory implements Factory<VehicleNIPresenter> {
  private final Provider<IVehicleSearchService> vehicleSearchServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public VehicleNIPresenter_Factory(Provider<IVehicleSearchService> vehicleSearchServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.vehicleSearchServiceProvider = vehicleSearchServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VehicleNIPresenter get() {
    // Each call builds a fresh presenter; whether the dependencies are shared between presenters
    // is decided by the providers' scoping, not here.
    return newInstance(vehicleSearchServiceProvider.get(), vehicleServiceProvider.get(), prefManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static VehicleNIPresenter_Factory create(
      Provider<IVehicleSearchService> vehicleSearchServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VehicleNIPresenter_Factory(vehicleSearchServiceProvider, vehicleServiceProvider, prefManagerProvider, analyticsManagerProvider);
  }

  /**
   * Callable without any providers, for example when a test supplies its own four dependencies.
   */
  public static VehicleNIPresenter newInstance(IVehicleSearchService vehicleSearchService,
      IVehicleService vehicleService, IPrefManager prefManager,
      AnalyticsManager analyticsManager) {
    return new VehicleNIPresenter(vehicleSearchService, vehicleService, prefManager, analyticsManager);
  }
}
