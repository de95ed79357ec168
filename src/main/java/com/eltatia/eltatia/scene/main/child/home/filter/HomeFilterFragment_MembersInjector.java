/*
 * Injects a HomeFilterFragment from three supplied providers, setting its presenter, analytics
 * manager and filter widget in that order. The static injectFilterWidget is also called directly
 * by the component.
 */
package com.eltatia.eltatia.scene.main.child.home.filter;

import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.scene.filters.FilterWidget;

import dagger.MembersInjector;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFilterFragment_MembersInjector implements MembersInjector<HomeFilterFragment> {
  /**
   * Used as given: each injectMembers call invokes get() on all three providers, so whether
   * fragments share objects depends on whether the caller wrapped these providers.
   */
  private final Provider<HomeFilterPresenter> presenterProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<FilterWidget> filterWidgetProvider;

  public HomeFilterFragment_MembersInjector(Provider<HomeFilterPresenter> presenterProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<FilterWidget> filterWidgetProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.filterWidgetProvider = filterWidgetProvider;
  }

  public static MembersInjector<HomeFilterFragment> create(
      Provider<HomeFilterPresenter> presenterProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<FilterWidget> filterWidgetProvider) {
    return new HomeFilterFragment_MembersInjector(presenterProvider, analyticsManagerProvider, filterWidgetProvider);
  }

  @Override
  public void injectMembers(HomeFilterFragment instance) {
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectFilterWidget(instance, filterWidgetProvider.get());
  }

  /**
   * Assigns the field directly, so filterWidget must stay visible to this package; no null check
   * is done here.
   */
  public static void injectFilterWidget(HomeFilterFragment instance, FilterWidget filterWidget) {
    instance.filterWidget = filterWidget;
  }
}
