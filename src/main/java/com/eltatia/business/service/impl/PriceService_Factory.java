/*
 * Supplies PriceService objects that depend on preferences, remote configuration, the product
 * service and the user service. The constructor keeps one provider for each, get() resolves all
 * four in declaration order and forwards them to newInstance, and create offers the same
 * construction as a static call.
 */
package com.eltatia.business.service.impl;

import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.IUserService;
import com.eltatia.remote.IRemoteConfigProvider;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceService_Factory implements Factory<PriceService> {
  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  /**
   * Gives PriceService a product service; whether it is a ProductService from
   * ProductService_Factory is decided by the wiring that supplies this provider.
   */
  private final Provider<IProductService> productServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  public PriceService_Factory(Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<IProductService> productServiceProvider,
      Provider<IUserService> userServiceProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.productServiceProvider = productServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public PriceService get() {
    // Four provider lookups happen per call, left to right, and each call builds a separate
    // PriceService, so three calls give three services and twelve lookups.
    return newInstance(prefManagerProvider.get(), remoteConfigProvider.get(), productServiceProvider.get(), userServiceProvider.get());
  }

  public static PriceService_Factory create(Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<IProductService> productServiceProvider,
      Provider<IUserService> userServiceProvider) {
    // Providers are stored as given and resolved only inside get().
    return new PriceService_Factory(prefManagerProvider, remoteConfigProvider, productServiceProvider, userServiceProvider);
  }

  public static PriceService newInstance(IPrefManager prefManager,
      IRemoteConfigProvider remoteConfigProvider, IProductService productService,
      IUserService userService) {
    // The argument order must match the PriceService constructor: preferences, remote config,
    // product service, user service.
    return new PriceService(prefManager, remoteConfigProvider, productService, userService);
  }
}
