/*
 * Turns HomeProductModule.presenter() into a Dagger Factory for HomeProductPresenter. The factory
 * holds the module and one provider per presenter dependency. get() resolves all thirteen
 * providers in parameter order and passes the results to the module. Nothing is cached here, so
 * each get() asks the module for a presenter; DaggerHomeProductComponent wraps this factory in
 * DoubleCheck so the presenter is built once per component.
 */
package com.eltatia.eltatia.scene.main.child.home.product;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IAdService;
import com.eltatia.business.service.ICatalogService;
import com.eltatia.business.service.ICultureService;
import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.cart.ICartManager;
import com.eltatia.eltatia.manager.config.IRemoteConfigManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeProductModule_PresenterFactory implements Factory<HomeProductPresenter> {
  /**
   * The module whose presenter() builds the result. DaggerHomeProductComponent passes this same
   * module instance to all of its adapter factories too.
   */
  private final HomeProductModule module;

  /**
   * Providers are stored rather than resolved, so the services are fetched only when get() runs,
   * not when the factory is created.
   */
  private final Provider<IProductService> productServiceProvider;

  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<IStringManager> stringManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<ICartManager> cartManagerProvider;

  private final Provider<ICatalogService> catalogServiceProvider;

  /**
   * Named urlServiceProvider here but filled from the component's urlManagerProvider. Both carry
   * an IUrlService.
   */
  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<IAdService> adBannerServiceProvider;

  private final Provider<AnalyticsDataManager> analyticsDataManagerProvider;

  /**
   * Only stores its arguments; no provider is called until get().
   */
  public HomeProductModule_PresenterFactory(HomeProductModule module,
      Provider<IProductService> productServiceProvider,
      Provider<ICultureService> cultureServiceProvider,
      Provider<IStringManager> stringManagerProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IVehicleService> vehicleServiceProvider, Provider<ICartManager> cartManagerProvider,
      Provider<ICatalogService> catalogServiceProvider, Provider<IUrlService> urlServiceProvider,
      Provider<HomeService> homeServiceProvider, Provider<IAdService> adBannerServiceProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    this.module = module;
    this.productServiceProvider = productServiceProvider;
    this.cultureServiceProvider = cultureServiceProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.catalogServiceProvider = catalogServiceProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.adBannerServiceProvider = adBannerServiceProvider;
    this.analyticsDataManagerProvider = analyticsDataManagerProvider;
  }

  @Override
  public HomeProductPresenter get() {
    // Arguments are evaluated left to right, so productServiceProvider is called first and
    // analyticsDataManagerProvider last. If any provider throws, the providers after it are not
    // called and no presenter is made.
    return presenter(module, productServiceProvider.get(), cultureServiceProvider.get(), stringManagerProvider.get(), prefManagerProvider.get(), analyticsManagerProvider.get(), remoteConfigManagerProvider.get(), vehicleServiceProvider.get(), cartManagerProvider.get(), catalogServiceProvider.get(), urlServiceProvider.get(), homeServiceProvider.get(), adBannerServiceProvider.get(), analyticsDataManagerProvider.get());
  }

  /**
   * Static creator used by the component. It forwards to the constructor with the arguments in the
   * same order as presenter()'s parameters.
   */
  public static HomeProductModule_PresenterFactory create(HomeProductModule module,
      Provider<IProductService> productServiceProvider,
      Provider<ICultureService> cultureServiceProvider,
      Provider<IStringManager> stringManagerProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IVehicleService> vehicleServiceProvider, Provider<ICartManager> cartManagerProvider,
      Provider<ICatalogService> catalogServiceProvider, Provider<IUrlService> urlServiceProvider,
      Provider<HomeService> homeServiceProvider, Provider<IAdService> adBannerServiceProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    return new HomeProductModule_PresenterFactory(module, productServiceProvider, cultureServiceProvider, stringManagerProvider, prefManagerProvider, analyticsManagerProvider, remoteConfigManagerProvider, vehicleServiceProvider, cartManagerProvider, catalogServiceProvider, urlServiceProvider, homeServiceProvider, adBannerServiceProvider, analyticsDataManagerProvider);
  }

  /**
   * Static form of the provision that takes already-resolved dependencies, so a caller holding the
   * objects can build a presenter without providers.
   */
  public static HomeProductPresenter presenter(HomeProductModule instance,
      IProductService productService, ICultureService cultureService, IStringManager stringManager,
      IPrefManager prefManager, IAnalyticsManager analyticsManager,
      IRemoteConfigManager remoteConfigManager, IVehicleService vehicleService,
      ICartManager cartManager, ICatalogService catalogService, IUrlService urlService,
      HomeService homeService, IAdService adBannerService,
      AnalyticsDataManager analyticsDataManager) {
    // The dependencies are forwarded unchanged and in the same order. The module's result must be
    // non-null, or a NullPointerException with the message shown is thrown.
    return Preconditions.checkNotNull(instance.presenter(productService, cultureService, stringManager, prefManager, analyticsManager, remoteConfigManager, vehicleService, cartManager, catalogService, urlService, homeService, adBannerService, analyticsDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
