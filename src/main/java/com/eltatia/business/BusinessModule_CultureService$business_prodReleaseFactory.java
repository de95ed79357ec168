/*
 * Provides ICultureService instances for dependency injection via BusinessModule.INSTANCE. A call
 * to get() fetches the LocaleScopeContainer at once and forwards the CultureService provider
 * unresolved, so the module method alone decides when a CultureService is built.
 */
package com.eltatia.business;

import com.eltatia.business.service.ICultureService;
import com.eltatia.business.service.impl.CultureService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_CultureService$business_prodReleaseFactory implements Factory<ICultureService> {
  /**
   * Queried on every get(); the factory holds no container between calls.
   */
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<CultureService> cultureServiceProvider;

  public BusinessModule_CultureService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<CultureService> cultureServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.cultureServiceProvider = cultureServiceProvider;
  }

  @Override
  public ICultureService get() {
    // cultureServiceProvider is passed as a Provider, not its value, so no CultureService is built
    // in this factory.
    return cultureService$business_prodRelease(localeScopeContainerProvider.get(), cultureServiceProvider);
  }

  public static BusinessModule_CultureService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<CultureService> cultureServiceProvider) {
    return new BusinessModule_CultureService$business_prodReleaseFactory(localeScopeContainerProvider, cultureServiceProvider);
  }

  public static ICultureService cultureService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<CultureService> cultureServiceProvider) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.cultureService$business_prodRelease(localeScopeContainer, cultureServiceProvider));
  }
}
