/*
 * Exposes SettingsModule.presenter as a Dagger Factory whose four manager dependencies are
 * resolved only when a presenter is requested. The constructor just stores the module and four
 * providers. Each get() pulls one value from every provider and hands them to the static presenter
 * method. That method calls the module and throws NullPointerException if the module returns null.
 * The factory keeps no presenter, so each get() reads all providers and calls the module again.
 */
package com.eltatia.eltatia.scene.main.child.settings.list;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_PresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IStringManager> stringManagerProvider;

  public SettingsModule_PresenterFactory(SettingsModule module,
      Provider<IUrlService> urlServiceProvider, Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IPrefManager> prefManagerProvider, Provider<IStringManager> stringManagerProvider) {
    this.module = module;
    this.urlServiceProvider = urlServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  /**
   * Providers are read left to right: URL service, analytics, preferences, strings. If one throws,
   * the later ones are not called and the module is never reached.
   */
  @Override
  public SettingsPresenter get() {
    return presenter(module, urlServiceProvider.get(), analyticsManagerProvider.get(), prefManagerProvider.get(), stringManagerProvider.get());
  }

  public static SettingsModule_PresenterFactory create(SettingsModule module,
      Provider<IUrlService> urlServiceProvider, Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IPrefManager> prefManagerProvider, Provider<IStringManager> stringManagerProvider) {
    return new SettingsModule_PresenterFactory(module, urlServiceProvider, analyticsManagerProvider, prefManagerProvider, stringManagerProvider);
  }

  /**
   * Usable without a factory instance; the four arguments reach instance.presenter unchanged and
   * in the same order, and the null check is the only step added.
   */
  public static SettingsPresenter presenter(SettingsModule instance, IUrlService urlManager,
      IAnalyticsManager mgr, IPrefManager prefs, IStringManager stringManager) {
    return Preconditions.checkNotNull(instance.presenter(urlManager, mgr, prefs, stringManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
