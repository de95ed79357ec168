/*
 * Supplies an ICartManager built by AppModule.cartManager from six dependencies: a Context, a URL
 * service, a vehicle service, an analytics manager, a cache manager and an AnalyticsDataManager.
 * The factory keeps the module plus one provider per dependency. get() resolves every provider and
 * forwards the values to the static cartManager helper, which invokes the module and throws
 * NullPointerException on a null result. The cart manager takes both IAnalyticsManager and
 * AnalyticsDataManager, and each comes through its own provider.
 */
package com.eltatia.eltatia;

import android.content.Context;

import com.eltatia.business.manager.ICacheManager;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.cart.ICartManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_CartManagerFactory implements Factory<ICartManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<ICacheManager> cacheManagerProvider;

  private final Provider<AnalyticsDataManager> analyticsDataManagerProvider;

  /**
   * The providers are only stored here and are not called, so building the factory has no side
   * effects on its dependencies.
   */
  public AppModule_CartManagerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<IUrlService> urlServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<ICacheManager> cacheManagerProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.analyticsDataManagerProvider = analyticsDataManagerProvider;
  }

  @Override
  public ICartManager get() {
    // All six providers are resolved and the module method runs again on every get(). Any reuse of
    // one ICartManager has to come from scoping around this factory.
    return cartManager(module, contextProvider.get(), urlServiceProvider.get(), vehicleServiceProvider.get(), analyticsManagerProvider.get(), cacheManagerProvider.get(), analyticsDataManagerProvider.get());
  }

  public static AppModule_CartManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<IUrlService> urlServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<ICacheManager> cacheManagerProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    return new AppModule_CartManagerFactory(module, contextProvider, urlServiceProvider, vehicleServiceProvider, analyticsManagerProvider, cacheManagerProvider, analyticsDataManagerProvider);
  }

  public static ICartManager cartManager(AppModule module, Context context,
      IUrlService urlService, IVehicleService vehicleService,
      IAnalyticsManager analyticsManager, ICacheManager cacheManager,
      AnalyticsDataManager analyticsDataManager) {
    // If the module returns null, the call fails with a NullPointerException and this message.
    return Preconditions.checkNotNull(module.cartManager(context, urlService, vehicleService, analyticsManager, cacheManager, analyticsDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
