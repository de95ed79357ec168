/*
 * Exposes SelectorModule.presenter as a provider of SelectorPresenter. get() resolves a selector
 * service and then an analytics manager from the stored providers. It passes them to the module
 * and throws NullPointerException if the module returns null. The selector component wraps this
 * factory in DoubleCheck, so it normally builds one presenter per component.
 */
package com.eltatia.eltatia.scene.selector;

import com.eltatia.business.service.ISelectorService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectorModule_PresenterFactory implements Factory<SelectorPresenter> {
  private final SelectorModule module;

  private final Provider<ISelectorService> selectorServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public SelectorModule_PresenterFactory(SelectorModule module,
      Provider<ISelectorService> selectorServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.selectorServiceProvider = selectorServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SelectorPresenter get() {
    // Each call resolves both dependencies again; caching comes only from the DoubleCheck wrapper
    // around this factory.
    return presenter(module, selectorServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static SelectorModule_PresenterFactory create(SelectorModule module,
      Provider<ISelectorService> selectorServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new SelectorModule_PresenterFactory(module, selectorServiceProvider, analyticsManagerProvider);
  }

  /**
   * Static form for already resolved dependencies, in the same order as SelectorModule.presenter
   * and with the same null check.
   */
  public static SelectorPresenter presenter(SelectorModule instance,
      ISelectorService selectorService, IAnalyticsManager analyticsManager) {
    return Preconditions.checkNotNull(instance.presenter(selectorService, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
