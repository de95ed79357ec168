/*
 * Fills the injectable fields of an existing SearchVehicleActivity from four providers through
 * Dagger's MembersInjector contract. injectMembers reads one value from each provider. It routes
 * the presenter, analytics manager and IIxbeniaManager through the static setters of two base
 * activity injectors, and sets the adapter through this class's own injectAdapter. These are field
 * writes made after the activity is constructed, not constructor arguments.
 */
package com.eltatia.eltatia.scene.vehicle.add.search;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector;
import com.eltatia.eltatia.scene.vehicle.add.search.adapter.SearchVehicleAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchVehicleActivity_MembersInjector implements MembersInjector<SearchVehicleActivity> {
  private final Provider<SearchVehiclePresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<SearchVehicleAdapter> adapterProvider;

  public SearchVehicleActivity_MembersInjector(Provider<SearchVehiclePresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<SearchVehicleAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchVehicleActivity> create(
      Provider<SearchVehiclePresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<SearchVehicleAdapter> adapterProvider) {
    return new SearchVehicleActivity_MembersInjector(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchVehicleActivity instance) {
    // The presenter setter comes from the AActivity_MembersInjector in the base.controller
    // package, and the next two come from the one in the scene package. Both classes share a
    // simple name, so the second is written out in full.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // Writes the adapter field directly, so that field must stay visible to this package. Being
  // public and static, it lets a caller set the adapter without any provider.
  public static void injectAdapter(SearchVehicleActivity instance, SearchVehicleAdapter adapter) {
    instance.adapter = adapter;
  }
}
