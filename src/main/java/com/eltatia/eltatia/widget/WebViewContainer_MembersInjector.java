/*
 * Fills the five dependency fields of an existing WebViewContainer from Dagger providers. The
 * constructor, or create(), captures one provider per field without resolving any of them.
 * injectMembers then calls get() on each provider and passes the result to a static setter that
 * writes the field directly. The setters are static and take the instance plus a ready value, so
 * other code can also set a single field without going through the providers.
 */
package com.eltatia.eltatia.widget;

import android.app.Activity;

import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IUserService;
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewContainer_MembersInjector implements MembersInjector<WebViewContainer> {
  private final Provider<Activity> mActivityProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<IAuthenticationManager> authenticationManagerProvider;

  private final Provider<IUserService> userServiceProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, so building this
   * injector has no side effects on the dependency graph.
   */
  public WebViewContainer_MembersInjector(Provider<Activity> mActivityProvider,
      Provider<IUrlService> urlServiceProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider,
      Provider<IUserService> userServiceProvider) {
    this.mActivityProvider = mActivityProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<WebViewContainer> create(Provider<Activity> mActivityProvider,
      Provider<IUrlService> urlServiceProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider,
      Provider<IUserService> userServiceProvider) {
    // Same result as calling the constructor directly, offered as a static entry point with the
    // identical argument order.
    return new WebViewContainer_MembersInjector(mActivityProvider, urlServiceProvider, ixbeniaManagerProvider, authenticationManagerProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(WebViewContainer instance) {
    injectMActivity(instance, mActivityProvider.get());
    injectUrlService(instance, urlServiceProvider.get());
    injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Assigns the field directly, so WebViewContainer must keep mActivity visible to this package;
   * the same holds for each setter below.
   */
  public static void injectMActivity(WebViewContainer instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectUrlService(WebViewContainer instance, IUrlService urlService) {
    instance.urlService = urlService;
  }

  public static void injectIxbeniaManager(WebViewContainer instance,
      IIxbeniaManager ixbeniaManager) {
    instance.ixbeniaManager = ixbeniaManager;
  }

  public static void injectAuthenticationManager(WebViewContainer instance,
      IAuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectUserService(WebViewContainer instance, IUserService userService) {
    instance.userService = userService;
  }
}
