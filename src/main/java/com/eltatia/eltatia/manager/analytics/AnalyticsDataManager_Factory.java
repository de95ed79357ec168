/*
 * Builds AnalyticsDataManager objects for Dagger. get pulls a culture service, a preference
 * manager and an Android Context from its three providers and hands them to the constructor
 * through newInstance. Each get call makes a fresh object, so any reuse depends on how the holder
 * of this factory wraps it.
 */
package com.eltatia.eltatia.manager.analytics;

import android.content.Context;

import com.eltatia.business.service.ICultureService;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsDataManager_Factory implements Factory<AnalyticsDataManager> {
  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<Context> contextProvider;

  public AnalyticsDataManager_Factory(Provider<ICultureService> cultureServiceProvider,
      Provider<IPrefManager> prefManagerProvider, Provider<Context> contextProvider) {
    this.cultureServiceProvider = cultureServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsDataManager get() {
    // Providers are queried left to right, culture service first, and each one is asked again on
    // every call.
    return newInstance(cultureServiceProvider.get(), prefManagerProvider.get(), contextProvider.get());
  }

  public static AnalyticsDataManager_Factory create(Provider<ICultureService> cultureServiceProvider,
      Provider<IPrefManager> prefManagerProvider, Provider<Context> contextProvider) {
    return new AnalyticsDataManager_Factory(cultureServiceProvider, prefManagerProvider, contextProvider);
  }

  public static AnalyticsDataManager newInstance(ICultureService cultureService,
      IPrefManager prefManager, Context context) {
    return new AnalyticsDataManager(cultureService, prefManager, context);
  }
}
