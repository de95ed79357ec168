/*
 * Builds HomeSearchViewModel instances from providers of the home service, product service,
 * vehicle service and analytics manager, passing them to the view model constructor in that order.
 * get resolves every provider on each call, and newInstance takes values that are already
 * resolved.
 */
package com.eltatia.eltatia.scene.main.child.home.search;

import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSearchViewModel_Factory implements Factory<HomeSearchViewModel> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<IProductService> productServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HomeSearchViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<IProductService> productServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HomeSearchViewModel get() {
    // Providers are read left to right, so if one throws, the ones after it are never asked and no
    // view model is built.
    return newInstance(homeServiceProvider.get(), productServiceProvider.get(), vehicleServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static HomeSearchViewModel_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<IProductService> productServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Unlike HomeSearchPresenter_Factory, this returns a new factory on every call, since each
    // factory holds its own providers.
    return new HomeSearchViewModel_Factory(homeServiceProvider, productServiceProvider, vehicleServiceProvider, analyticsManagerProvider);
  }

  public static HomeSearchViewModel newInstance(HomeService homeService,
      IProductService productService, IVehicleService vehicleService,
      AnalyticsManager analyticsManager) {
    // Arguments are passed on without checks, and their order must match the view model
    // constructor.
    return new HomeSearchViewModel(homeService, productService, vehicleService, analyticsManager);
  }
}
