/*
 * Builds ProductPriceManager from URL, price and user services. get() resolves the three
 * providers, and newInstance passes them to the constructor in the order URL, price, user.
 */
package com.eltatia.eltatia.manager.productPrice;

import com.eltatia.business.service.IPriceService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPriceManager_Factory implements Factory<ProductPriceManager> {
  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IPriceService> priceServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  public ProductPriceManager_Factory(Provider<IUrlService> urlServiceProvider,
      Provider<IPriceService> priceServiceProvider, Provider<IUserService> userServiceProvider) {
    this.urlServiceProvider = urlServiceProvider;
    this.priceServiceProvider = priceServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * A fresh ProductPriceManager is returned on every call, and each of the three providers is
   * queried once per call.
   */
  @Override
  public ProductPriceManager get() {
    return newInstance(urlServiceProvider.get(), priceServiceProvider.get(), userServiceProvider.get());
  }

  /**
   * create and the public constructor do the same thing. Both store the providers without
   * resolving them, so no service is touched until get() runs.
   */
  public static ProductPriceManager_Factory create(Provider<IUrlService> urlServiceProvider,
      Provider<IPriceService> priceServiceProvider, Provider<IUserService> userServiceProvider) {
    return new ProductPriceManager_Factory(urlServiceProvider, priceServiceProvider, userServiceProvider);
  }

  public static ProductPriceManager newInstance(IUrlService urlService,
      IPriceService priceService, IUserService userService) {
    return new ProductPriceManager(urlService, priceService, userService);
  }
}
