/*
 * Creates LanguageSettingPresenter objects for Dagger from four providers: a Context, an
 * ICultureService, an AnalyticsManager and an IPrefManager. The constructor only stores the
 * providers, and nothing is resolved until get() asks each provider for a value and passes the
 * four values to the static newInstance. The static create takes providers and the static
 * newInstance takes ready values, so callers can use whichever they hold. Each presenter receives
 * its dependencies only through its constructor.
 */
package com.eltatia.eltatia.scene.main.child.settings.language;

import android.content.Context;

import com.eltatia.business.service.ICultureService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSettingPresenter_Factory implements Factory<LanguageSettingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public LanguageSettingPresenter_Factory(Provider<Context> contextProvider,
      Provider<ICultureService> cultureServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.contextProvider = contextProvider;
    this.cultureServiceProvider = cultureServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public LanguageSettingPresenter get() {
    // Arguments are resolved left to right, so the context provider runs first and the pref
    // manager provider last. A new presenter is built on every call.
    return newInstance(contextProvider.get(), cultureServiceProvider.get(), analyticsManagerProvider.get(), prefManagerProvider.get());
  }

  public static LanguageSettingPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ICultureService> cultureServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new LanguageSettingPresenter_Factory(contextProvider, cultureServiceProvider, analyticsManagerProvider, prefManagerProvider);
  }

  public static LanguageSettingPresenter newInstance(Context context,
      ICultureService cultureService, AnalyticsManager analyticsManager, IPrefManager prefManager) {
    return new LanguageSettingPresenter(context, cultureService, analyticsManager, prefManager);
  }
}
