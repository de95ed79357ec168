/*
 * Injects the four dependencies of AdminActivity: presenter, analytics manager, Ixbenia manager
 * and adapter. injectMembers draws one value from each stored provider. It hands every field
 * except the adapter to the static setters of the two AActivity injectors, then sets the adapter
 * itself. The calls run in a fixed order, presenter first and adapter last.
 */
package com.eltatia.eltatia.scene.admin;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.scene.admin.adapter.AdminAdapter;
import com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminActivity_MembersInjector implements MembersInjector<AdminActivity> {
  private final Provider<AdminPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<AdminAdapter> adapterProvider;

  public AdminActivity_MembersInjector(Provider<AdminPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider, Provider<AdminAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AdminActivity> create(Provider<AdminPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider, Provider<AdminAdapter> adapterProvider) {
    return new AdminActivity_MembersInjector(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AdminActivity instance) {
    // This injectPresenter belongs to the imported base.controller AActivity_MembersInjector,
    // which owns the presenter field that AdminActivity inherits.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The scene package injector owns the analytics and Ixbenia fields; it is named in full
    // because the imported AActivity_MembersInjector is the base.controller one.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
    // The adapter is the only field AdminActivity adds over its base, so it is the only setter
    // defined in this class, and it runs after the inherited fields are filled.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The adapter field is written directly, so it must not be private in AdminActivity. The setter
   * takes a value rather than a provider, so it can be called with a ready adapter.
   */
  public static void injectAdapter(AdminActivity instance, AdminAdapter adapter) {
    instance.adapter = adapter;
  }
}
