/*
 * Creates a FilterSelectorPresenter through FilterSelectorModule.presenter, passing an analytics
 * manager that is fetched from its provider at call time. Each get builds a new presenter. The
 * component keeps a single one by wrapping this factory in DoubleCheck.
 */
package com.eltatia.eltatia.scene.selector.child;

import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FilterSelectorModule_PresenterFactory implements Factory<FilterSelectorPresenter> {
  private final FilterSelectorModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  // Stores the provider without calling it, so no analytics manager is requested before get.
  public FilterSelectorModule_PresenterFactory(FilterSelectorModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FilterSelectorPresenter get() {
    return presenter(module, analyticsManagerProvider.get());
  }

  public static FilterSelectorModule_PresenterFactory create(FilterSelectorModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new FilterSelectorModule_PresenterFactory(module, analyticsManagerProvider);
  }

  // Rejects a null presenter from the module with a NullPointerException instead of letting null
  // reach the fragment.
  public static FilterSelectorPresenter presenter(FilterSelectorModule instance,
      IAnalyticsManager analyticsManager) {
    return Preconditions.checkNotNull(instance.presenter(analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
