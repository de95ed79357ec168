/*
 * Builds AccountPresenter objects from three providers: a URL service, an analytics manager and an
 * authentication manager. Each get call takes a fresh value from every provider and passes them to
 * newInstance. So each call yields a new presenter, built from whatever the providers return at
 * that moment. create and the public constructor are two equivalent ways to obtain the factory.
 */
package com.eltatia.eltatia.scene.main.child.account;

import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IAuthenticationManager> authenticationManagerProvider;

  public AccountPresenter_Factory(Provider<IUrlService> urlServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider) {
    this.urlServiceProvider = urlServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public AccountPresenter get() {
    return newInstance(urlServiceProvider.get(), analyticsManagerProvider.get(), authenticationManagerProvider.get());
  }

  public static AccountPresenter_Factory create(Provider<IUrlService> urlServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider) {
    return new AccountPresenter_Factory(urlServiceProvider, analyticsManagerProvider, authenticationManagerProvider);
  }

  /**
   * Builds a presenter from values already in hand, without the providers. get routes through
   * here, so both paths share the same constructor call and argument order.
   */
  public static AccountPresenter newInstance(IUrlService urlService,
      AnalyticsManager analyticsManager, IAuthenticationManager authenticationManager) {
    return new AccountPresenter(urlService, analyticsManager, authenticationManager);
  }
}
