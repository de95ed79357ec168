/*
 * Turns the module's filterWidgetPresenter method into a Factory<FilterPresenter>. get() resolves
 * a product service, an analytics manager and a string manager, in that order, then passes them to
 * the static helper, which calls the module and rejects null. The factory keeps no instance, so
 * each get() yields a new presenter unless the caller caches it.
 */
package com.eltatia.eltatia.scene.main.child.home.filter;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IProductService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.scene.filters.FilterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFilterModule_FilterWidgetPresenterFactory implements Factory<FilterPresenter> {
  private final HomeFilterModule module;

  /**
   * In the component these three providers read straight from the AppComponent on each get(), so a
   * null from any of them throws there, before the module is called.
   */
  private final Provider<IProductService> productServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IStringManager> stringManagerProvider;

  public HomeFilterModule_FilterWidgetPresenterFactory(HomeFilterModule module,
      Provider<IProductService> productServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IStringManager> stringManagerProvider) {
    this.module = module;
    this.productServiceProvider = productServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public FilterPresenter get() {
    return filterWidgetPresenter(module, productServiceProvider.get(), analyticsManagerProvider.get(), stringManagerProvider.get());
  }

  public static HomeFilterModule_FilterWidgetPresenterFactory create(HomeFilterModule module,
      Provider<IProductService> productServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IStringManager> stringManagerProvider) {
    return new HomeFilterModule_FilterWidgetPresenterFactory(module, productServiceProvider, analyticsManagerProvider, stringManagerProvider);
  }

  /**
   * Throws NullPointerException with the fixed message when the module returns null; the three
   * arguments are passed through unchecked.
   */
  public static FilterPresenter filterWidgetPresenter(HomeFilterModule instance,
      IProductService productService, IAnalyticsManager analyticsManager,
      IStringManager stringManager) {
    return Preconditions.checkNotNull(instance.filterWidgetPresenter(productService, analyticsManager, stringManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
