/*
 * Hands out IPriceService by calling BusinessModule with a newly resolved LocaleScopeContainer and
 * the unresolved PriceService provider. Construction only stores the providers. All resolution
 * waits until get(), and each get() repeats it, since the factory keeps no result.
 */
package com.eltatia.business;

import com.eltatia.business.service.IPriceService;
import com.eltatia.business.service.impl.PriceService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_PriceService$business_prodReleaseFactory implements Factory<IPriceService> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<PriceService> priceServiceProvider;

  public BusinessModule_PriceService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<PriceService> priceServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.priceServiceProvider = priceServiceProvider;
  }

  @Override
  public IPriceService get() {
    // The container is resolved before the module runs, while the PriceService provider is passed
    // as is for the module to use.
    return priceService$business_prodRelease(localeScopeContainerProvider.get(), priceServiceProvider);
  }

  public static BusinessModule_PriceService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<PriceService> priceServiceProvider) {
    return new BusinessModule_PriceService$business_prodReleaseFactory(localeScopeContainerProvider, priceServiceProvider);
  }

  public static IPriceService priceService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<PriceService> priceServiceProvider) {
    // A null return is turned into a NullPointerException rather than handed back.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.priceService$business_prodRelease(localeScopeContainer, priceServiceProvider));
  }
}
