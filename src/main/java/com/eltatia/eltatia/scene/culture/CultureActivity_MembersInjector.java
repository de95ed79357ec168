/*
 * Fills every injected field of a CultureActivity: four providers are stored at construction, and
 * injectMembers pulls one value from each and writes it through static setters. Three of those
 * setters live in two base-class injectors, and injectAdapter covers the activity's own field.
 */
package com.eltatia.eltatia.scene.culture;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector;
import com.eltatia.eltatia.scene.culture.adapter.CultureAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CultureActivity_MembersInjector implements MembersInjector<CultureActivity> {
  /**
   * Nothing is fetched when these are stored; each provider is read once per injectMembers call.
   */
  private final Provider<CulturePresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<CultureAdapter> adapterProvider;

  /**
   * Only keeps the providers, so no presenter, manager or adapter is built until injectMembers
   * runs.
   */
  public CultureActivity_MembersInjector(Provider<CulturePresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<CultureAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static counterpart of the constructor, returning the injector typed as
   * MembersInjector<CultureActivity>.
   */
  public static MembersInjector<CultureActivity> create(
      Provider<CulturePresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<CultureAdapter> adapterProvider) {
    return new CultureActivity_MembersInjector(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider, adapterProvider);
  }

  /**
   * Base-class fields are set first: presenter from the controller base, then analytics and
   * ixbenia from the scene-level AActivity injector, and only then the activity's own adapter.
   */
  @Override
  public void injectMembers(CultureActivity instance) {
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The fully qualified name is needed because the simple name AActivity_MembersInjector already
    // refers to the imported base.controller class.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so callers can set just the adapter without going through the providers; a later call
   * replaces the earlier adapter.
   */
  public static void injectAdapter(CultureActivity instance, CultureAdapter adapter) {
    instance.adapter = adapter;
  }
}
