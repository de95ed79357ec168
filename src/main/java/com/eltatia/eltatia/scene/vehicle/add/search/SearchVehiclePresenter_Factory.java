/*
 * Supplies SearchVehiclePresenter instances for Dagger, each built from the analytics manager that
 * its provider returns at the moment get() is called.
 */
package com.eltatia.eltatia.scene.vehicle.add.search;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchVehiclePresenter_Factory implements Factory<SearchVehiclePresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SearchVehiclePresenter_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SearchVehiclePresenter get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static SearchVehiclePresenter_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SearchVehiclePresenter_Factory(analyticsManagerProvider);
  }

  // Builds the presenter straight from an analytics manager already in hand, skipping the
  // provider. get() also goes through here.
  public static SearchVehiclePresenter newInstance(AnalyticsManager analyticsManager) {
    return new SearchVehiclePresenter(analyticsManager);
  }
}
