/*
 * Supplies IABTestService instances for dependency injection by delegating to
 * BusinessModule.INSTANCE. Each get() resolves the LocaleScopeContainer right away but hands the
 * ABTestService provider over unresolved, so the module method decides whether and when an
 * ABTestService is built.
 */
package com.eltatia.business;

import com.eltatia.business.service.IABTestService;
import com.eltatia.business.service.impl.ABTestService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_AbTestService$business_prodReleaseFactory implements Factory<IABTestService> {
  /**
   * Asked again on every get(); this factory caches no container.
   */
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<ABTestService> abTestServiceProvider;

  public BusinessModule_AbTestService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ABTestService> abTestServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.abTestServiceProvider = abTestServiceProvider;
  }

  @Override
  public IABTestService get() {
    // Passing abTestServiceProvider itself, not its value, leaves building the ABTestService to
    // the module method.
    return abTestService$business_prodRelease(localeScopeContainerProvider.get(), abTestServiceProvider);
  }

  public static BusinessModule_AbTestService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ABTestService> abTestServiceProvider) {
    return new BusinessModule_AbTestService$business_prodReleaseFactory(localeScopeContainerProvider, abTestServiceProvider);
  }

  public static IABTestService abTestService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<ABTestService> abTestServiceProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.abTestService$business_prodRelease(localeScopeContainer, abTestServiceProvider));
  }
}
