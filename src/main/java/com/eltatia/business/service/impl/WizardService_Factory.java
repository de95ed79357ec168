/*
 * Produces WizardService from the product service, remote configuration and a remote tooltip
 * provider. The three Providers are stored when the factory is built and resolved only inside
 * get(), which hands one value from each to newInstance. newInstance then calls the WizardService
 * constructor with the arguments in the same order.
 */
package com.eltatia.business.service.impl;

import com.eltatia.business.service.IProductService;
import com.eltatia.remote.IRemoteConfigProvider;
import com.eltatia.remote.IRemoteTooltipProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WizardService_Factory implements Factory<WizardService> {
  private final Provider<IProductService> productServiceProvider;

  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  private final Provider<IRemoteTooltipProvider> remoteTooltipProvider;

  public WizardService_Factory(Provider<IProductService> productServiceProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<IRemoteTooltipProvider> remoteTooltipProvider) {
    this.productServiceProvider = productServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.remoteTooltipProvider = remoteTooltipProvider;
  }

  @Override
  public WizardService get() {
    // Each call resolves all three dependencies and builds a separate WizardService, so two calls
    // yield two distinct objects even when the dependencies they receive are the same.
    return newInstance(productServiceProvider.get(), remoteConfigProvider.get(), remoteTooltipProvider.get());
  }

  public static WizardService_Factory create(
      Provider<IProductService> productServiceProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<IRemoteTooltipProvider> remoteTooltipProvider) {
    return new WizardService_Factory(productServiceProvider, remoteConfigProvider, remoteTooltipProvider);
  }

  public static WizardService newInstance(IProductService productService,
      IRemoteConfigProvider remoteConfigProvider, IRemoteTooltipProvider remoteTooltipProvider) {
    return new WizardService(productService, remoteConfigProvider, remoteTooltipProvider);
  }
}
