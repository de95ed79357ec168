/*
 * Holds four Dagger providers and, on each injectMembers call, reads one value from each and
 * writes it into an AddVehicleActivity. Fields declared on base activity classes are set through
 * helper injectors, and only the tab adapter is written here, through injectAdapter, which is
 * public and static so it can be applied with an already built adapter.
 */
package com.eltatia.eltatia.scene.vehicle.add;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector;
import com.eltatia.eltatia.scene.vehicle.add.adapter.AddVehicleTabAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills an AddVehicleActivity's injected fields: the base presenter, then analytics and ixbenia
 * managers, then its own tab adapter.
 */
public final class AddVehicleActivity_MembersInjector implements MembersInjector<AddVehicleActivity> {
  private final Provider<AddVehiclePresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<AddVehicleTabAdapter> adapterProvider;

  public AddVehicleActivity_MembersInjector(Provider<AddVehiclePresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<AddVehicleTabAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AddVehicleActivity> create(
      Provider<AddVehiclePresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<AddVehicleTabAdapter> adapterProvider) {
    return new AddVehicleActivity_MembersInjector(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AddVehicleActivity instance) {
    // AActivity_MembersInjector here is the imported base controller helper, while the next two
    // lines name a different class of the same simple name in the scene package; replacing those
    // qualified names with the import would send the managers to the wrong helper.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so adapter must not become private.
   */
  public static void injectAdapter(AddVehicleActivity instance, AddVehicleTabAdapter adapter) {
    instance.adapter = adapter;
  }
}
