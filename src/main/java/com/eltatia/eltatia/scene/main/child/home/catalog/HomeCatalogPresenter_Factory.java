/*
 * Builds HomeCatalogPresenter instances for Dagger from four providers: catalog service, home
 * service, vehicle service and analytics manager. The providers are fixed at construction or
 * through the static create shortcut. get pulls one value from every provider on each call and
 * passes them to newInstance. newInstance is the only place the presenter constructor is called,
 * so a change to that constructor touches newInstance and the matching parameter lists.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog;

import com.eltatia.business.service.ICatalogService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCatalogPresenter_Factory implements Factory<HomeCatalogPresenter> {
  private final Provider<ICatalogService> catalogServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HomeCatalogPresenter_Factory(Provider<ICatalogService> catalogServiceProvider,
      Provider<HomeService> homeServiceProvider, Provider<IVehicleService> vehicleServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HomeCatalogPresenter get() {
    // Nothing is cached here, so every get call makes a new presenter, while the services it
    // receives are whatever their providers return at that moment.
    return newInstance(catalogServiceProvider.get(), homeServiceProvider.get(), vehicleServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static HomeCatalogPresenter_Factory create(
      Provider<ICatalogService> catalogServiceProvider, Provider<HomeService> homeServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeCatalogPresenter_Factory(catalogServiceProvider, homeServiceProvider, vehicleServiceProvider, analyticsManagerProvider);
  }

  /**
   * Static entry that needs no providers, so a presenter can be built from values already in hand.
   */
  public static HomeCatalogPresenter newInstance(ICatalogService catalogService,
      HomeService homeService, IVehicleService vehicleService,
      AnalyticsManager analyticsManager) {
    return new HomeCatalogPresenter(catalogService, homeService, vehicleService, analyticsManager);
  }
}
