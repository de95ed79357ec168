/*
 * Supplies ILoyaltyService to the dependency graph. Every get() resolves a new
 * LocaleScopeContainer and passes it to BusinessModule together with the LoyaltyService provider,
 * which stays unresolved. The factory keeps no instance, so if one service is shared, that comes
 * from how the providers or the module are scoped.
 */
package com.eltatia.business;

import com.eltatia.business.service.ILoyaltyService;
import com.eltatia.business.service.impl.LoyaltyService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_LoyaltyService$business_prodReleaseFactory implements Factory<ILoyaltyService> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Passed on without calling get(), so only BusinessModule decides whether and when a
   * LoyaltyService is built.
   */
  private final Provider<LoyaltyService> loyaltyServiceProvider;

  public BusinessModule_LoyaltyService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<LoyaltyService> loyaltyServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
  }

  @Override
  public ILoyaltyService get() {
    return loyaltyService$business_prodRelease(localeScopeContainerProvider.get(), loyaltyServiceProvider);
  }

  public static BusinessModule_LoyaltyService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<LoyaltyService> loyaltyServiceProvider) {
    return new BusinessModule_LoyaltyService$business_prodReleaseFactory(localeScopeContainerProvider, loyaltyServiceProvider);
  }

  public static ILoyaltyService loyaltyService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<LoyaltyService> loyaltyServiceProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null service.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.loyaltyService$business_prodRelease(localeScopeContainer, loyaltyServiceProvider));
  }
}
