/*
 * Fills a FilterSelectorFragment's injected fields from four providers handed in at construction.
 * injectMembers pulls one value from each provider in this order: presenter, analytics manager,
 * top adapter, filter adapter. The presenter and analytics manager go through base-class
 * injectors, while the static methods assign the two adapter fields directly.
 * DaggerFilterSelectorComponent calls those static methods itself with its own providers, so these
 * instance fields are not used on that path.
 */
package com.eltatia.eltatia.scene.selector.child;

import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.scene.selector.child.adapter.FilterSelectorAdapter;

import dagger.MembersInjector;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FilterSelectorFragment_MembersInjector implements MembersInjector<FilterSelectorFragment> {
  private final Provider<FilterSelectorPresenter> presenterProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<FilterSelectorAdapter> topFilterAdapterProvider;

  private final Provider<FilterSelectorAdapter> filterAdapterProvider;

  // Only stores the providers. None is called until injectMembers runs.
  public FilterSelectorFragment_MembersInjector(
      Provider<FilterSelectorPresenter> presenterProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<FilterSelectorAdapter> topFilterAdapterProvider,
      Provider<FilterSelectorAdapter> filterAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.topFilterAdapterProvider = topFilterAdapterProvider;
    this.filterAdapterProvider = filterAdapterProvider;
  }

  public static MembersInjector<FilterSelectorFragment> create(
      Provider<FilterSelectorPresenter> presenterProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<FilterSelectorAdapter> topFilterAdapterProvider,
      Provider<FilterSelectorAdapter> filterAdapterProvider) {
    return new FilterSelectorFragment_MembersInjector(presenterProvider, analyticsManagerProvider, topFilterAdapterProvider, filterAdapterProvider);
  }

  // Calls get on every provider each time. Whether two fragments end up sharing objects depends on
  // whether the supplied providers cache.
  @Override
  public void injectMembers(FilterSelectorFragment instance) {
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectTopFilterAdapter(instance, topFilterAdapterProvider.get());
    injectFilterAdapter(instance, filterAdapterProvider.get());
  }

  // The topFilter qualifier picks which of the two FilterSelectorAdapter bindings lands in
  // topFilterAdapter. The field is written directly, so it must stay visible from this package.
  @Named("topFilter")
  public static void injectTopFilterAdapter(FilterSelectorFragment instance,
      FilterSelectorAdapter topFilterAdapter) {
    instance.topFilterAdapter = topFilterAdapter;
  }

  // The filter qualifier binds the other FilterSelectorAdapter. Swapping the two static methods
  // would put each adapter into the wrong field.
  @Named("filter")
  public static void injectFilterAdapter(FilterSelectorFragment instance,
      FilterSelectorAdapter filterAdapter) {
    instance.filterAdapter = filterAdapter;
  }
}
