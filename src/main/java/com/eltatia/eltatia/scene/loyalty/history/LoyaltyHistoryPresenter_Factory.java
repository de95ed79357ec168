/*
 * Builds LoyaltyHistoryPresenter objects for Dagger from providers of a loyalty service, a price
 * service and an authentication manager. These are the same three dependency types that
 * LoyaltyMainPresenter_Factory takes. get() reads each provider once and passes the values to
 * newInstance, which calls the presenter constructor. No instance is cached, so each get() call
 * constructs a new presenter.
 */
package com.eltatia.eltatia.scene.loyalty.history;

import com.eltatia.business.service.ILoyaltyService;
import com.eltatia.business.service.IPriceService;
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyHistoryPresenter_Factory implements Factory<LoyaltyHistoryPresenter> {
  private final Provider<ILoyaltyService> loyaltyServiceProvider;

  private final Provider<IPriceService> priceServiceProvider;

  private final Provider<IAuthenticationManager> authenticationManagerProvider;

  public LoyaltyHistoryPresenter_Factory(Provider<ILoyaltyService> loyaltyServiceProvider,
      Provider<IPriceService> priceServiceProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider) {
    this.loyaltyServiceProvider = loyaltyServiceProvider;
    this.priceServiceProvider = priceServiceProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  /**
   * Values are fetched in constructor-argument order. If a provider throws, no presenter is
   * created and the exception reaches the caller.
   */
  @Override
  public LoyaltyHistoryPresenter get() {
    return newInstance(loyaltyServiceProvider.get(), priceServiceProvider.get(), authenticationManagerProvider.get());
  }

  public static LoyaltyHistoryPresenter_Factory create(
      Provider<ILoyaltyService> loyaltyServiceProvider,
      Provider<IPriceService> priceServiceProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider) {
    return new LoyaltyHistoryPresenter_Factory(loyaltyServiceProvider, priceServiceProvider, authenticationManagerProvider);
  }

  /**
   * Builds a presenter directly from dependencies already in hand, bypassing providers. Parameter
   * order mirrors the LoyaltyHistoryPresenter constructor.
   */
  public static LoyaltyHistoryPresenter newInstance(ILoyaltyService loyaltyService,
      IPriceService priceService, IAuthenticationManager authenticationManager) {
    return new LoyaltyHistoryPresenter(loyaltyService, priceService, authenticationManager);
  }
}
