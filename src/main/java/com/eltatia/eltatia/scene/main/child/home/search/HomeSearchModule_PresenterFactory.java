/*
 * Turns a module plus eight service and manager providers into a HomeSearchPresenter. The
 * constructor only stores the providers. get() resolves them at call time and hands the results to
 * the static presenter method, which calls the module and rejects a null result. The factory keeps
 * no instance, so every get() calls the module again unless a caller caches the result, as the
 * component's DoubleCheck wrapper does.
 */
package com.eltatia.eltatia.scene.main.child.home.search;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.ISelectorService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeSearchModule_PresenterFactory implements Factory<HomeSearchPresenter> {
  private final HomeSearchModule module;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<IProductService> productServiceProvider;

  private final Provider<ISelectorService> selectorServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IUrlService> urlManagerProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IStringManager> stringManagerProvider;

  private final Provider<AnalyticsDataManager> analyticsDataManagerProvider;

  public HomeSearchModule_PresenterFactory(HomeSearchModule module,
      Provider<HomeService> homeServiceProvider,
      Provider<IProductService> productServiceProvider,
      Provider<ISelectorService> selectorServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IUrlService> urlManagerProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IStringManager> stringManagerProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    // Nothing is null-checked here. A null provider only shows up when get() dereferences it.
    this.module = module;
    this.homeServiceProvider = homeServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.selectorServiceProvider = selectorServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.urlManagerProvider = urlManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.analyticsDataManagerProvider = analyticsDataManagerProvider;
  }

  @Override
  public HomeSearchPresenter get() {
    // Providers are resolved left to right in parameter order. If one throws, the rest are skipped
    // and the module is never called. The eight results must match presenter's parameters by
    // position, since several share no type with their neighbours only by luck of naming.
    return presenter(module, homeServiceProvider.get(), productServiceProvider.get(), selectorServiceProvider.get(), vehicleServiceProvider.get(), urlManagerProvider.get(), analyticsManagerProvider.get(), stringManagerProvider.get(), analyticsDataManagerProvider.get());
  }

  /**
   * Same as the constructor. It is the static entry point the component uses when wiring its
   * presenter provider.
   */
  public static HomeSearchModule_PresenterFactory create(HomeSearchModule module,
      Provider<HomeService> homeServiceProvider,
      Provider<IProductService> productServiceProvider,
      Provider<ISelectorService> selectorServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IUrlService> urlManagerProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IStringManager> stringManagerProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    return new HomeSearchModule_PresenterFactory(module, homeServiceProvider, productServiceProvider, selectorServiceProvider, vehicleServiceProvider, urlManagerProvider, analyticsManagerProvider, stringManagerProvider, analyticsDataManagerProvider);
  }

  public static HomeSearchPresenter presenter(HomeSearchModule instance, HomeService homeService,
      IProductService productService, ISelectorService selectorService,
      IVehicleService vehicleService, IUrlService urlService,
      IAnalyticsManager analyticsManager, IStringManager stringManager,
      AnalyticsDataManager analyticsDataManager) {
    // Lets a caller that already holds the instances build a presenter without providers. A null
    // from the module's presenter method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.presenter(homeService, productService, selectorService, vehicleService, urlService, analyticsManager, stringManager, analyticsDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
