/*
 * Wraps the module's presenter(analyticsManager, prefManager) method as a Factory. The two
 * providers are held unresolved. Each get() pulls one value from each, analytics first, then
 * preferences, and hands both to the module.
 */
package com.eltatia.eltatia.scene.main.child.settings.language;

import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageSettingModule_PresenterFactory implements Factory<LanguageSettingPresenter> {
  private final LanguageSettingModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public LanguageSettingModule_PresenterFactory(LanguageSettingModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public LanguageSettingPresenter get() {
    // No caching happens here. Behind the component's DoubleCheck wrapper this runs once, so both
    // managers are fetched once per component.
    return presenter(module, analyticsManagerProvider.get(), prefManagerProvider.get());
  }

  public static LanguageSettingModule_PresenterFactory create(LanguageSettingModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new LanguageSettingModule_PresenterFactory(module, analyticsManagerProvider, prefManagerProvider);
  }

  public static LanguageSettingPresenter presenter(LanguageSettingModule instance,
      IAnalyticsManager analyticsManager, IPrefManager prefManager) {
    // The static form lets callers that already hold both managers build a presenter without a
    // factory; a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.presenter(analyticsManager, prefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
