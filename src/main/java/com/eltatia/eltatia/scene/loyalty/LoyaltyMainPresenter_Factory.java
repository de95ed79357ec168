/*
 * Builds LoyaltyMainPresenter objects for Dagger. create stores providers for a loyalty service, a
 * price service and an authentication manager. get() pulls one value from each provider and
 * forwards them to newInstance, which calls the presenter constructor. Because no result is
 * stored, every get() call gives a separate presenter.
 */
package com.eltatia.eltatia.scene.loyalty;

import com.eltatia.business.service.ILoyaltyService;
import com.eltatia.business.service.IPriceService;
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyMainPresenter_Factory implements Factory<LoyaltyMainPresenter> {
  private final Provider<ILoyaltyService> loyaltyServiceProvider;

  private final Provider<IPriceService> priceServiceProvider;

  private final Provider<IAuthenticationManager> authenticationManagerProvider;

  public LoyaltyMainPresenter_Factory(Provider<ILoyaltyService> loyaltyServiceProvider,
      Provider<IPriceService> priceServiceProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider) {
    this.loyaltyServiceProvider = loyaltyServiceProvider;
    this.priceServiceProvider = priceServiceProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  /**
   * Provider values are taken in the order loyalty, price, authentication. A failing provider
   * stops construction and passes its exception to the caller.
   */
  @Override
  public LoyaltyMainPresenter get() {
    return newInstance(loyaltyServiceProvider.get(), priceServiceProvider.get(), authenticationManagerProvider.get());
  }

  public static LoyaltyMainPresenter_Factory create(
      Provider<ILoyaltyService> loyaltyServiceProvider,
      Provider<IPriceService> priceServiceProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider) {
    return new LoyaltyMainPresenter_Factory(loyaltyServiceProvider, priceServiceProvider, authenticationManagerProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand. The argument order
   * must match the LoyaltyMainPresenter constructor exactly.
   */
  public static LoyaltyMainPresenter newInstance(ILoyaltyService loyaltyService,
      IPriceService priceService, IAuthenticationManager authenticationManager) {
    return new LoyaltyMainPresenter(loyaltyService, priceService, authenticationManager);
  }
}
