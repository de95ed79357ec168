/*
 * Builds a HomeProductViewModel from eleven services and managers, each held as a provider. The
 * constructor and create only store the providers. get() resolves all eleven and passes them to
 * newInstance, which calls the view model's constructor. Nothing is cached here, so each get()
 * yields a new view model. The dependencies themselves are as shared or as fresh as their
 * providers make them.
 */
package com.eltatia.eltatia.scene.main.child.home.product;

import com.eltatia.business.service.IPriceService;
import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IUserService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.business.service.IXSellService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.cart.ICartManager;
import com.eltatia.eltatia.manager.productPrice.ProductPriceManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeProductViewModel_Factory implements Factory<HomeProductViewModel> {
  private final Provider<IProductService> productServiceProvider;

  private final Provider<IPriceService> priceServiceProvider;

  /**
   * Separate from priceServiceProvider: that one supplies an IPriceService and this one a
   * ProductPriceManager, and the view model receives both.
   */
  private final Provider<ProductPriceManager> priceManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<ICartManager> cartManagerProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IXSellService> xSellServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * Keeps the providers unresolved, so creating the factory builds nothing. A provider that fails
   * only throws when get() is called.
   */
  public HomeProductViewModel_Factory(Provider<IProductService> productServiceProvider,
      Provider<IPriceService> priceServiceProvider,
      Provider<ProductPriceManager> priceManagerProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IVehicleService> vehicleServiceProvider, Provider<ICartManager> cartManagerProvider,
      Provider<IUrlService> urlServiceProvider, Provider<IXSellService> xSellServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IUserService> userServiceProvider) {
    this.productServiceProvider = productServiceProvider;
    this.priceServiceProvider = priceServiceProvider;
    this.priceManagerProvider = priceManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.xSellServiceProvider = xSellServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Calls get() on the providers from left to right in constructor order, starting with
   * productService and ending with userService. If a provider throws, the providers before it have
   * already been resolved, but the view model is never built.
   */
  @Override
  public HomeProductViewModel get() {
    return newInstance(productServiceProvider.get(), priceServiceProvider.get(), priceManagerProvider.get(), prefManagerProvider.get(), vehicleServiceProvider.get(), cartManagerProvider.get(), urlServiceProvider.get(), xSellServiceProvider.get(), homeServiceProvider.get(), analyticsManagerProvider.get(), userServiceProvider.get());
  }

  /**
   * Wraps the constructor. All eleven provider types differ, so a call with the arguments out of
   * order fails to compile instead of miswiring them.
   */
  public static HomeProductViewModel_Factory create(
      Provider<IProductService> productServiceProvider,
      Provider<IPriceService> priceServiceProvider,
      Provider<ProductPriceManager> priceManagerProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IVehicleService> vehicleServiceProvider, Provider<ICartManager> cartManagerProvider,
      Provider<IUrlService> urlServiceProvider, Provider<IXSellService> xSellServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IUserService> userServiceProvider) {
    return new HomeProductViewModel_Factory(productServiceProvider, priceServiceProvider, priceManagerProvider, prefManagerProvider, vehicleServiceProvider, cartManagerProvider, urlServiceProvider, xSellServiceProvider, homeServiceProvider, analyticsManagerProvider, userServiceProvider);
  }

  /**
   * Builds the view model from ready instances without any provider. The arguments go straight to
   * the constructor in the same order.
   */
  public static HomeProductViewModel newInstance(IProductService productService,
      IPriceService priceService, ProductPriceManager priceManager, IPrefManager prefManager,
      IVehicleService vehicleService, ICartManager cartManager, IUrlService urlService,
      IXSellService xSellService, HomeService homeService, AnalyticsManager analyticsManager,
      IUserService userService) {
    // Nothing is checked for null here, so the values reach the constructor exactly as passed.
    return new HomeProductViewModel(productService, priceService, priceManager, prefManager, vehicleService, cartManager, urlService, xSellService, homeService, analyticsManager, userService);
  }
}
