/*
 * Fills the presenter, analytics manager and adapter of a HomeCatalogFragment from three Dagger
 * providers, which are set once by the constructor or by the static create shortcut. Each
 * injectMembers call reads every provider once. It hands the presenter and the analytics manager
 * to two helper classes that share a name but sit in different packages. It writes the adapter
 * itself.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.scene.base.controller.AFragment_MembersInjector;
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.HomeCatalogAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCatalogFragment_MembersInjector implements MembersInjector<HomeCatalogFragment> {
  private final Provider<HomeCatalogPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<HomeCatalogAdapter> adapterProvider;

  public HomeCatalogFragment_MembersInjector(Provider<HomeCatalogPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HomeCatalogAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HomeCatalogFragment> create(
      Provider<HomeCatalogPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HomeCatalogAdapter> adapterProvider) {
    return new HomeCatalogFragment_MembersInjector(presenterProvider, analyticsManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HomeCatalogFragment instance) {
    // The imported helper from the base.controller package takes the presenter, while the fully
    // qualified one from the scene package takes the analytics manager, so the two same-named
    // classes never clash.
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so adapter cannot be private in HomeCatalogFragment, and callers
   * can set it without an injector instance.
   */
  public static void injectAdapter(HomeCatalogFragment instance, HomeCatalogAdapter adapter) {
    instance.adapter = adapter;
  }
}
