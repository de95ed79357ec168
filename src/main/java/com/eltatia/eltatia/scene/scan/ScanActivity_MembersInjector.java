/*
 * Sets the dependency fields of an existing ScanActivity for Dagger rather than constructing one.
 * Four providers are held. injectMembers draws one value from each at call time and writes them
 * into the activity, partly through static helpers of two base-class injectors and partly through
 * injectAdapter.
 */
package com.eltatia.eltatia.scene.scan;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector;
import com.eltatia.eltatia.scene.scan.adapter.ScanAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
  private final Provider<ScanPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<ScanAdapter> adapterProvider;

  public ScanActivity_MembersInjector(Provider<ScanPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider, Provider<ScanAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<ScanActivity>, so callers depend on the
   * interface rather than this class.
   */
  public static MembersInjector<ScanActivity> create(Provider<ScanPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider, Provider<ScanAdapter> adapterProvider) {
    return new ScanActivity_MembersInjector(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider, adapterProvider);
  }

  /**
   * The base class fields are set first through the two base injectors, and only then the
   * ScanActivity adapter field. The presenter comes from the controller base injector, while the
   * analytics and ixbenia managers come from the scene base injector.
   */
  @Override
  public void injectMembers(ScanActivity instance) {
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The fully qualified name is needed because the imported AActivity_MembersInjector from the
    // controller package already takes the simple name.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ScanActivity instance, ScanAdapter adapter) {
    // Writes the field directly, so ScanActivity.adapter must stay non-private and ScanActivity
    // must stay in this package. Making the field private or moving the class breaks this
    // assignment.
    instance.adapter = adapter;
  }
}
