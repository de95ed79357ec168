/*
 * Builds XSellService from the catalog service, the product service and a remote cross-sell
 * provider. get() resolves the three Providers left to right and passes the values to newInstance,
 * which holds this file's only call to the XSellService constructor. create and the public
 * constructor both produce an equivalent factory.
 */
package com.eltatia.business.service.impl;

import com.eltatia.business.service.ICatalogService;
import com.eltatia.business.service.IProductService;
import com.eltatia.remote.IRemoteXSellProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XSellService_Factory implements Factory<XSellService> {
  private final Provider<ICatalogService> catalogServiceProvider;

  private final Provider<IProductService> productServiceProvider;

  private final Provider<IRemoteXSellProvider> remoteXSellProvider;

  public XSellService_Factory(Provider<ICatalogService> catalogServiceProvider,
      Provider<IProductService> productServiceProvider,
      Provider<IRemoteXSellProvider> remoteXSellProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.remoteXSellProvider = remoteXSellProvider;
  }

  @Override
  public XSellService get() {
    return newInstance(catalogServiceProvider.get(), productServiceProvider.get(), remoteXSellProvider.get());
  }

  public static XSellService_Factory create(Provider<ICatalogService> catalogServiceProvider,
      Provider<IProductService> productServiceProvider,
      Provider<IRemoteXSellProvider> remoteXSellProvider) {
    return new XSellService_Factory(catalogServiceProvider, productServiceProvider, remoteXSellProvider);
  }

  /**
   * Callers holding ready-made dependencies can call this directly, skipping the stored Providers
   * entirely, and no checks are made on the arguments before they reach the constructor.
   */
  public static XSellService newInstance(ICatalogService catalogService,
      IProductService productService, IRemoteXSellProvider remoteXSellProvider) {
    return new XSellService(catalogService, productService, remoteXSellProvider);
  }
}
