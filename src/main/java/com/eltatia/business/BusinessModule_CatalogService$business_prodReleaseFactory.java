/*
 * Yields ICatalogService instances for injection by forwarding to BusinessModule.INSTANCE. The
 * LocaleScopeContainer is resolved on each get(), but catalogServiceProvider is handed on as a
 * Provider, so creating a CatalogService is left to the module method.
 */
package com.eltatia.business;

import com.eltatia.business.service.ICatalogService;
import com.eltatia.business.service.impl.CatalogService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_CatalogService$business_prodReleaseFactory implements Factory<ICatalogService> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Never called by this factory; only the module method may call it.
   */
  private final Provider<CatalogService> catalogServiceProvider;

  public BusinessModule_CatalogService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<CatalogService> catalogServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.catalogServiceProvider = catalogServiceProvider;
  }

  @Override
  public ICatalogService get() {
    // The container is fetched now; the CatalogService provider stays unresolved.
    return catalogService$business_prodRelease(localeScopeContainerProvider.get(), catalogServiceProvider);
  }

  public static BusinessModule_CatalogService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<CatalogService> catalogServiceProvider) {
    return new BusinessModule_CatalogService$business_prodReleaseFactory(localeScopeContainerProvider, catalogServiceProvider);
  }

  public static ICatalogService catalogService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<CatalogService> catalogServiceProvider) {
    // A null return from the module ends in a NullPointerException, so injected ICatalogService
    // values are non-null.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.catalogService$business_prodRelease(localeScopeContainer, catalogServiceProvider));
  }
}
