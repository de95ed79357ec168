/*
 * Builds FilterPresenter objects for Dagger. create stores providers for a product service, an
 * analytics manager and an Android Context. Each get() then reads one value from each provider and
 * passes them to newInstance, which calls the presenter constructor. Nothing here caches a result,
 * so every get() call constructs a new presenter.
 */
package com.eltatia.eltatia.scene.filters;

import android.content.Context;

import com.eltatia.business.service.IProductService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPresenter_Factory implements Factory<FilterPresenter> {
  private final Provider<IProductService> productServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Context> contextProvider;

  public FilterPresenter_Factory(Provider<IProductService> productServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Context> contextProvider) {
    this.productServiceProvider = productServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Provider values are fetched in constructor-argument order, so a provider that fails stops
   * construction before the presenter exists.
   */
  @Override
  public FilterPresenter get() {
    return newInstance(productServiceProvider.get(), analyticsManagerProvider.get(), contextProvider.get());
  }

  public static FilterPresenter_Factory create(
      Provider<IProductService> productServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Context> contextProvider) {
    return new FilterPresenter_Factory(productServiceProvider, analyticsManagerProvider, contextProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a presenter without providers.
   * Argument order must match the FilterPresenter constructor.
   */
  public static FilterPresenter newInstance(IProductService productService,
      AnalyticsManager analyticsManager, Context context) {
    return new FilterPresenter(productService, analyticsManager, context);
  }
}
