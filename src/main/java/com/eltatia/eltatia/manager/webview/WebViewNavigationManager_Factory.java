/*
 * Produces a WebViewNavigationManager for Dagger from an authentication manager and a URL service.
 * The constructor stores the two providers, and get reads one value from each, authentication
 * manager first, then hands both to newInstance, which calls the manager's constructor.
 * newInstance can also be called directly with ready objects, without any provider.
 */
package com.eltatia.eltatia.manager.webview;

import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager;

import dagger.internal.Factory;

public final class WebViewNavigationManager_Factory implements Factory<WebViewNavigationManager> {
  private final javax.inject.Provider<IAuthenticationManager> authenticationManagerProvider;

  private final javax.inject.Provider<IUrlService> urlServiceProvider;

  public WebViewNavigationManager_Factory(
      javax.inject.Provider<IAuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<IUrlService> urlServiceProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.urlServiceProvider = urlServiceProvider;
  }

  @Override
  public WebViewNavigationManager get() {
    return newInstance(authenticationManagerProvider.get(), urlServiceProvider.get());
  }

  /**
   * Unlike the factory with no dependencies, create builds a new factory object on each call,
   * because it must hold the given providers.
   */
  public static WebViewNavigationManager_Factory create(
      javax.inject.Provider<IAuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<IUrlService> urlServiceProvider) {
    return new WebViewNavigationManager_Factory(authenticationManagerProvider, urlServiceProvider);
  }

  public static WebViewNavigationManager newInstance(IAuthenticationManager authenticationManager,
      IUrlService urlService) {
    return new WebViewNavigationManager(authenticationManager, urlService);
  }
}
