/*
 * Fills a FilterActivity's injected fields from four providers stored at construction. Each
 * injectMembers call takes one value from every provider. It passes the presenter and the two
 * managers to base-class helper injectors and sets the adapter itself through injectAdapter.
 * Whether a get() builds a new object or returns a shared one depends on how each provider was set
 * up, not on this class.
 */
package com.eltatia.eltatia.scene.filters;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector;
import com.eltatia.eltatia.scene.filters.adapter.FilterAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<FilterPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<FilterAdapter> adapterProvider;

  public FilterActivity_MembersInjector(Provider<FilterPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<FilterAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<FilterPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<FilterAdapter> adapterProvider) {
    return new FilterActivity_MembersInjector(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider, adapterProvider);
  }

  /**
   * Two helper classes here share the name AActivity_MembersInjector but live in different
   * packages: the imported one sets the presenter, and the fully qualified one sets the analytics
   * and Ixbenia managers. The adapter is set last, after the inherited fields.
   */
  @Override
  public void injectMembers(FilterActivity instance) {
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so adapter must be visible from this package.
   * The method is static so code other than injectMembers can set the field with an adapter it
   * already holds.
   */
  public static void injectAdapter(FilterActivity instance, FilterAdapter adapter) {
    instance.adapter = adapter;
  }
}
