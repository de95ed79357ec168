/*
 * Resolves IProductService for injection. get() pulls the LocaleScopeContainer from its provider
 * and lets BusinessModule build the result from it and the ProductService provider, which stays
 * unresolved. Each call goes through the module again, because the factory holds only its two
 * providers and no instance.
 */
package com.eltatia.business;

import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.impl.ProductService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProductService$business_prodReleaseFactory implements Factory<IProductService> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Kept as a provider so the module, not this factory, controls when a ProductService is created.
   */
  private final Provider<ProductService> productServiceProvider;

  public BusinessModule_ProductService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ProductService> productServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public IProductService get() {
    return productService$business_prodRelease(localeScopeContainerProvider.get(), productServiceProvider);
  }

  public static BusinessModule_ProductService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ProductService> productServiceProvider) {
    return new BusinessModule_ProductService$business_prodReleaseFactory(localeScopeContainerProvider, productServiceProvider);
  }

  public static IProductService productService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<ProductService> productServiceProvider) {
    // checkNotNullFromProvides fails with NullPointerException on a null module result, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.productService$business_prodRelease(localeScopeContainer, productServiceProvider));
  }
}
