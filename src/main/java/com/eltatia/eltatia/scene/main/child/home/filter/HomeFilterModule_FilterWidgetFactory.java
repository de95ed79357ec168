/*
 * Builds a FilterWidget by resolving an adapter and a filter presenter from their providers. Both
 * are passed to the module's filterWidget method, and a null result becomes a
 * NullPointerException.
 */
package com.eltatia.eltatia.scene.main.child.home.filter;

import com.eltatia.eltatia.scene.filters.FilterPresenter;
import com.eltatia.eltatia.scene.filters.FilterWidget;
import com.eltatia.eltatia.scene.filters.adapter.FilterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFilterModule_FilterWidgetFactory implements Factory<FilterWidget> {
  private final HomeFilterModule module;

  private final Provider<FilterAdapter> adapterProvider;

  private final Provider<FilterPresenter> presenterProvider;

  public HomeFilterModule_FilterWidgetFactory(HomeFilterModule module,
      Provider<FilterAdapter> adapterProvider, Provider<FilterPresenter> presenterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Providers are resolved left to right, adapter before presenter, and the module is called anew
   * on each get(). In the component both providers are DoubleCheck-wrapped, so repeated calls
   * receive the same adapter and presenter.
   */
  @Override
  public FilterWidget get() {
    return filterWidget(module, adapterProvider.get(), presenterProvider.get());
  }

  public static HomeFilterModule_FilterWidgetFactory create(HomeFilterModule module,
      Provider<FilterAdapter> adapterProvider, Provider<FilterPresenter> presenterProvider) {
    return new HomeFilterModule_FilterWidgetFactory(module, adapterProvider, presenterProvider);
  }

  /**
   * Static so the module call can be made without a factory instance when the two dependencies are
   * already at hand.
   */
  public static FilterWidget filterWidget(HomeFilterModule instance, FilterAdapter adapter,
      FilterPresenter filterWidgetPresenter) {
    return Preconditions.checkNotNull(instance.filterWidget(adapter, filterWidgetPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
