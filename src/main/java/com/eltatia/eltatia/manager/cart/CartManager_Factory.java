/*
 * Builds CartManager objects for dependency injection from five providers: an Android Context, the
 * URL and vehicle services, the shortcut manager and the analytics manager. The constructor and
 * create() only keep the providers. get() reads them all and sends the values through
 * newInstance(), the single call site of the CartManager constructor.
 */
package com.eltatia.eltatia.manager.cart;

import android.content.Context;

import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.shared.manager.ICustomShortcutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartManager_Factory implements Factory<CartManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<ICustomShortcutManager> shortcutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Providers are stored without being called or checked, so a failing or null one only shows up
   * when get() runs.
   */
  public CartManager_Factory(Provider<Context> contextProvider,
      Provider<IUrlService> urlServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<ICustomShortcutManager> shortcutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CartManager get() {
    // Arguments are evaluated left to right, so the Context provider is asked first and the
    // analytics provider last. An exception from any provider stops the call before a CartManager
    // exists. Each successful call returns a new CartManager.
    return newInstance(contextProvider.get(), urlServiceProvider.get(), vehicleServiceProvider.get(), shortcutManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static CartManager_Factory create(Provider<Context> contextProvider,
      Provider<IUrlService> urlServiceProvider, Provider<IVehicleService> vehicleServiceProvider,
      Provider<ICustomShortcutManager> shortcutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CartManager_Factory(contextProvider, urlServiceProvider, vehicleServiceProvider, shortcutManagerProvider, analyticsManagerProvider);
  }

  /**
   * The five parameter types are all distinct, so a mis-ordered call does not compile. The order
   * here must still track the CartManager constructor.
   */
  public static CartManager newInstance(Context context, IUrlService urlService,
      IVehicleService vehicleService, ICustomShortcutManager shortcutManager,
      AnalyticsManager analyticsManager) {
    return new CartManager(context, urlService, vehicleService, shortcutManager, analyticsManager);
  }
}
