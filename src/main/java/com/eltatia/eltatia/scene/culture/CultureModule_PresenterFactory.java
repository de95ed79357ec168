/*
 * Obtains a CulturePresenter by calling CultureModule's presenter method with four dependencies: a
 * culture service, an analytics manager, a preference manager and a string manager. create stores
 * the module and the four providers. get resolves each provider in that order and passes the
 * results to the static presenter method, which can also be called directly with resolved objects.
 * The factory adds no caching of its own, so each get asks the module again.
 */
package com.eltatia.eltatia.scene.culture;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.ICultureService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CultureModule_PresenterFactory implements Factory<CulturePresenter> {
  private final CultureModule module;

  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IStringManager> stringManagerProvider;

  public CultureModule_PresenterFactory(CultureModule module,
      Provider<ICultureService> cultureServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<IStringManager> stringManagerProvider) {
    this.module = module;
    this.cultureServiceProvider = cultureServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public CulturePresenter get() {
    // An exception from any provider stops the call before the module's presenter method runs.
    return presenter(module, cultureServiceProvider.get(), analyticsManagerProvider.get(), prefManagerProvider.get(), stringManagerProvider.get());
  }

  public static CultureModule_PresenterFactory create(CultureModule module,
      Provider<ICultureService> cultureServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<IStringManager> stringManagerProvider) {
    return new CultureModule_PresenterFactory(module, cultureServiceProvider, analyticsManagerProvider, prefManagerProvider, stringManagerProvider);
  }

  public static CulturePresenter presenter(CultureModule instance,
      ICultureService cultureService, IAnalyticsManager analyticsManager, IPrefManager prefManager,
      IStringManager stringManager) {
    // The module's result is checked for null, and a null presenter raises a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.presenter(cultureService, analyticsManager, prefManager, stringManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
