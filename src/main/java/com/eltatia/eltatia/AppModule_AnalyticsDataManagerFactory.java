/*
 * Supplies an AnalyticsDataManager to Dagger by handing a culture service, a preference manager
 * and a Context to AppModule.analyticsDataManager. get() resolves the three stored providers on
 * every call and passes the values to the static analyticsDataManager helper. That helper calls
 * the module and rejects a null result. The static helper can also be used on its own when the
 * dependencies are already resolved.
 */
package com.eltatia.eltatia;

import android.content.Context;

import com.eltatia.business.service.ICultureService;
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AnalyticsDataManagerFactory implements Factory<AnalyticsDataManager> {
  private final AppModule module;

  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<Context> contextProvider;

  public AppModule_AnalyticsDataManagerFactory(AppModule module,
      Provider<ICultureService> cultureServiceProvider,
      Provider<IPrefManager> prefManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.cultureServiceProvider = cultureServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsDataManager get() {
    // The providers are read here, not in the constructor, so nothing is resolved until an
    // AnalyticsDataManager is requested.
    return analyticsDataManager(module, cultureServiceProvider.get(), prefManagerProvider.get(), contextProvider.get());
  }

  public static AppModule_AnalyticsDataManagerFactory create(AppModule module,
      Provider<ICultureService> cultureServiceProvider,
      Provider<IPrefManager> prefManagerProvider, Provider<Context> contextProvider) {
    return new AppModule_AnalyticsDataManagerFactory(module, cultureServiceProvider, prefManagerProvider, contextProvider);
  }

  public static AnalyticsDataManager analyticsDataManager(AppModule module,
      ICultureService cultureService, IPrefManager prefManager, Context context) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so callers never get null.
    return Preconditions.checkNotNull(module.analyticsDataManager(cultureService, prefManager, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
