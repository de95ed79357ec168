/*
 * Builds CartPresenter objects from a URL service provider and an authentication manager provider.
 * Each get call draws a fresh value from both and builds a new presenter through newInstance. No
 * analytics manager is passed, unlike the account presenter factory.
 */
package com.eltatia.eltatia.scene.main.child.cart;

import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartPresenter_Factory implements Factory<CartPresenter> {
  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IAuthenticationManager> authenticationManagerProvider;

  public CartPresenter_Factory(Provider<IUrlService> urlServiceProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider) {
    this.urlServiceProvider = urlServiceProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public CartPresenter get() {
    return newInstance(urlServiceProvider.get(), authenticationManagerProvider.get());
  }

  public static CartPresenter_Factory create(Provider<IUrlService> urlServiceProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider) {
    return new CartPresenter_Factory(urlServiceProvider, authenticationManagerProvider);
  }

  /**
   * Shared by get and by callers with ready values, so every path uses the same two-argument
   * constructor.
   */
  public static CartPresenter newInstance(IUrlService urlService,
      IAuthenticationManager authenticationManager) {
    return new CartPresenter(urlService, authenticationManager);
  }
}
