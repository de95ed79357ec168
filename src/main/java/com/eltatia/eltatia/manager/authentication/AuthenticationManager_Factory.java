/*
 * Builds AuthenticationManager objects for dependency injection from nine providers. They cover
 * the app coroutine scope, authentication state, user, URL, loyalty and preference services,
 * analytics, the AppAuth AuthorizationService and the shortcut manager. The constructor and
 * create() only store the providers, so nothing is resolved until get() runs. get() then reads
 * every provider once and hands the results to newInstance(). newInstance() is the one place that
 * calls the AuthenticationManager constructor, so get() and code that already holds the
 * dependencies build the manager the same way.
 */
package com.eltatia.eltatia.manager.authentication;

import com.eltatia.business.service.ILoyaltyService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IUserService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.shared.manager.ICustomShortcutManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.openid.appauth.AuthorizationService;

public final class AuthenticationManager_Factory implements Factory<AuthenticationManager> {
  /**
   * Each provider field is final and set once in the constructor, so one factory always wires its
   * managers from the same nine providers.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<IAuthenticationStateManager> authenticationStateManagerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ILoyaltyService> loyaltyServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<ICustomShortcutManager> shortcutManagerProvider;

  /**
   * No provider is called or null-checked here. A null provider only surfaces as a
   * NullPointerException once get() reaches it.
   */
  public AuthenticationManager_Factory(Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<IAuthenticationStateManager> authenticationStateManagerProvider,
      Provider<IUserService> userServiceProvider, Provider<IUrlService> urlServiceProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ILoyaltyService> loyaltyServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ICustomShortcutManager> shortcutManagerProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.authenticationStateManagerProvider = authenticationStateManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
  }

  @Override
  public AuthenticationManager get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, from
    // the coroutine scope to the shortcut manager. If one throws, the later ones are never asked
    // and no manager is built. Every successful call creates a new AuthenticationManager.
    return newInstance(appCoroutineScopeProvider.get(), authenticationStateManagerProvider.get(), userServiceProvider.get(), urlServiceProvider.get(), prefManagerProvider.get(), analyticsManagerProvider.get(), loyaltyServiceProvider.get(), authorizationServiceProvider.get(), shortcutManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same nine providers in the same order.
   */
  public static AuthenticationManager_Factory create(
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<IAuthenticationStateManager> authenticationStateManagerProvider,
      Provider<IUserService> userServiceProvider, Provider<IUrlService> urlServiceProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ILoyaltyService> loyaltyServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ICustomShortcutManager> shortcutManagerProvider) {
    return new AuthenticationManager_Factory(appCoroutineScopeProvider, authenticationStateManagerProvider, userServiceProvider, urlServiceProvider, prefManagerProvider, analyticsManagerProvider, loyaltyServiceProvider, authorizationServiceProvider, shortcutManagerProvider);
  }

  /**
   * All nine parameter types differ, so arguments passed out of order fail to compile. This order
   * must still follow the AuthenticationManager constructor whenever either one changes.
   */
  public static AuthenticationManager newInstance(CoroutineScope appCoroutineScope,
      IAuthenticationStateManager authenticationStateManager, IUserService userService,
      IUrlService urlService, IPrefManager prefManager, AnalyticsManager analyticsManager,
      ILoyaltyService loyaltyService, AuthorizationService authorizationService,
      ICustomShortcutManager shortcutManager) {
    return new AuthenticationManager(appCoroutineScope, authenticationStateManager, userService, urlService, prefManager, analyticsManager, loyaltyService, authorizationService, shortcutManager);
  }
}
