/*
 * Fills a ComparatorFragment with its presenter, its analytics manager and two adapters, one
 * stored as adapter and one as adapterHeader. The four providers are fixed at construction or
 * through create. injectMembers reads each provider once per call. It sends the presenter and
 * analytics manager through two same-named helper classes from different packages and writes both
 * adapter fields directly.
 */
package com.eltatia.eltatia.scene.main.child.home.comparator;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.scene.base.controller.AFragment_MembersInjector;
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.ComparatorAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComparatorFragment_MembersInjector implements MembersInjector<ComparatorFragment> {
  private final Provider<ComparatorPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ComparatorAdapter> adapterProvider;

  /**
   * Has the same type as adapterProvider, so the two are told apart only by their position in the
   * constructor and in create. Swapping them still compiles but swaps the two fields.
   */
  private final Provider<ComparatorAdapter> adapterHeaderProvider;

  public ComparatorFragment_MembersInjector(Provider<ComparatorPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ComparatorAdapter> adapterProvider,
      Provider<ComparatorAdapter> adapterHeaderProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adapterProvider = adapterProvider;
    this.adapterHeaderProvider = adapterHeaderProvider;
  }

  public static MembersInjector<ComparatorFragment> create(
      Provider<ComparatorPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ComparatorAdapter> adapterProvider,
      Provider<ComparatorAdapter> adapterHeaderProvider) {
    return new ComparatorFragment_MembersInjector(presenterProvider, analyticsManagerProvider, adapterProvider, adapterHeaderProvider);
  }

  @Override
  public void injectMembers(ComparatorFragment instance) {
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // Uses a separate get call from the one for adapter, so whether adapter and adapterHeader are
    // distinct objects depends on how the two providers are bound.
    injectAdapterHeader(instance, adapterHeaderProvider.get());
  }

  public static void injectAdapter(ComparatorFragment instance, ComparatorAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectAdapterHeader(ComparatorFragment instance, ComparatorAdapter adapterHeader) {
    instance.adapterHeader = adapterHeader;
  }
}
