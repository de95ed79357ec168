/*
 * Builds LoyaltyInfoPresenter instances for Dagger from four providers: the loyalty service, URL
 * service, HomeService and authentication manager. get resolves the providers in that order and
 * passes the results to newInstance, which calls the presenter constructor with the same order.
 * create only wraps the providers in a new factory, and nothing is resolved until get runs.
 */
package com.eltatia.eltatia.scene.loyalty.info;

import com.eltatia.business.service.ILoyaltyService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyInfoPresenter_Factory implements Factory<LoyaltyInfoPresenter> {
  private final Provider<ILoyaltyService> loyaltyServiceProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<IAuthenticationManager> authenticationManagerProvider;

  public LoyaltyInfoPresenter_Factory(Provider<ILoyaltyService> loyaltyServiceProvider,
      Provider<IUrlService> urlServiceProvider, Provider<HomeService> homeServiceProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider) {
    this.loyaltyServiceProvider = loyaltyServiceProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public LoyaltyInfoPresenter get() {
    // Each call resolves all four providers afresh, so every call yields a new presenter, while
    // each dependency follows its own provider's scoping.
    return newInstance(loyaltyServiceProvider.get(), urlServiceProvider.get(), homeServiceProvider.get(), authenticationManagerProvider.get());
  }

  public static LoyaltyInfoPresenter_Factory create(
      Provider<ILoyaltyService> loyaltyServiceProvider, Provider<IUrlService> urlServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider) {
    return new LoyaltyInfoPresenter_Factory(loyaltyServiceProvider, urlServiceProvider, homeServiceProvider, authenticationManagerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers; the
   * argument order must match the constructor's.
   */
  public static LoyaltyInfoPresenter newInstance(ILoyaltyService loyaltyService,
      IUrlService urlService, HomeService homeService,
      IAuthenticationManager authenticationManager) {
    return new LoyaltyInfoPresenter(loyaltyService, urlService, homeService, authenticationManager);
  }
}
