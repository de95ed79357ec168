/*
 * Builds HomeListingPresenter instances from twelve providers covering home, product, price, URL,
 * vehicle, ad, user and catalog services, plus preference, analytics, performance and deep-link
 * managers. create only stores the providers, and nothing is resolved at that point. get pulls one
 * value from each provider and passes them, in constructor order, to newInstance, which calls the
 * presenter's constructor. No presenter is cached here, so repeated get calls build separate
 * presenters unless a scoping layer wraps this factory.
 */
package com.eltatia.eltatia.scene.main.child.home.listing;

import com.eltatia.business.service.IAdService;
import com.eltatia.business.service.ICatalogService;
import com.eltatia.business.service.IPriceService;
import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IUserService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.deeplink.IDeepLinkManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;
import com.eltatia.shared.manager.IPrefManager;
import com.eltatia.shared.manager.performance.IPerformanceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeListingPresenter_Factory implements Factory<HomeListingPresenter> {
  // Each provider field is final and assigned once in the constructor; get reads every one of them
  // on each call.
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<IProductService> productServiceProvider;

  private final Provider<IPriceService> priceServiceProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  // The field is named for ad banners but typed as the general IAdService, and it fills the
  // presenter's sixth constructor argument.
  private final Provider<IAdService> adBannerServiceProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IPerformanceManager> performanceManagerProvider;

  private final Provider<IDeepLinkManager> deeplinkManagerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ICatalogService> catalogServiceProvider;

  public HomeListingPresenter_Factory(Provider<HomeService> homeServiceProvider,
      Provider<IProductService> productServiceProvider,
      Provider<IPriceService> priceServiceProvider, Provider<IUrlService> urlServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAdService> adBannerServiceProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceManager> performanceManagerProvider,
      Provider<IDeepLinkManager> deeplinkManagerProvider, Provider<IUserService> userServiceProvider,
      Provider<ICatalogService> catalogServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.priceServiceProvider = priceServiceProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.adBannerServiceProvider = adBannerServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.performanceManagerProvider = performanceManagerProvider;
    this.deeplinkManagerProvider = deeplinkManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.catalogServiceProvider = catalogServiceProvider;
  }

  @Override
  public HomeListingPresenter get() {
    // Providers are called left to right in this order, so any provider with side effects runs in
    // this sequence; a failure in one stops construction before later providers are asked.
    return newInstance(homeServiceProvider.get(), productServiceProvider.get(), priceServiceProvider.get(), urlServiceProvider.get(), vehicleServiceProvider.get(), adBannerServiceProvider.get(), prefManagerProvider.get(), analyticsManagerProvider.get(), performanceManagerProvider.get(), deeplinkManagerProvider.get(), userServiceProvider.get(), catalogServiceProvider.get());
  }

  // create calls no provider, so building the factory does not depend on whether the services can
  // be resolved yet.
  public static HomeListingPresenter_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<IProductService> productServiceProvider,
      Provider<IPriceService> priceServiceProvider, Provider<IUrlService> urlServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAdService> adBannerServiceProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceManager> performanceManagerProvider,
      Provider<IDeepLinkManager> deeplinkManagerProvider, Provider<IUserService> userServiceProvider,
      Provider<ICatalogService> catalogServiceProvider) {
    return new HomeListingPresenter_Factory(homeServiceProvider, productServiceProvider, priceServiceProvider, urlServiceProvider, vehicleServiceProvider, adBannerServiceProvider, prefManagerProvider, analyticsManagerProvider, performanceManagerProvider, deeplinkManagerProvider, userServiceProvider, catalogServiceProvider);
  }

  // newInstance can also be called directly with services that are already built; it takes no
  // providers and adds no injection after construction.
  public static HomeListingPresenter newInstance(HomeService homeService,
      IProductService productService, IPriceService priceService, IUrlService urlService,
      IVehicleService vehicleService, IAdService adBannerService, IPrefManager prefManager,
      AnalyticsManager analyticsManager, IPerformanceManager performanceManager,
      IDeepLinkManager deeplinkManager, IUserService userService, ICatalogService catalogService) {
    return new HomeListingPresenter(homeService, productService, priceService, urlService, vehicleService, adBannerService, prefManager, analyticsManager, performanceManager, deeplinkManager, userService, catalogService);
  }
}
