/*
 * Fills the injectable fields of a BMEActivity from five providers through Dagger's
 * MembersInjector contract. The presenter, analytics manager and IIxbeniaManager go through the
 * static setters of two base activity injectors. The BMEAdapter and keyboard manager go through
 * this class's own static setters, which write the activity's fields directly. Each injectMembers
 * call reads every provider once.
 */
package com.eltatia.eltatia.scene.vehicle.bme;

import com.eltatia.business.manager.IKeyboardManager;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector;
import com.eltatia.eltatia.scene.vehicle.bme.adapter.BMEAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BMEActivity_MembersInjector implements MembersInjector<BMEActivity> {
  private final Provider<BMEPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<BMEAdapter> adapterProvider;

  private final Provider<IKeyboardManager> keyboardManagerProvider;

  // Providers are kept as passed and not checked, so a null one surfaces as a NullPointerException
  // on the first injectMembers call.
  public BMEActivity_MembersInjector(Provider<BMEPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider, Provider<BMEAdapter> adapterProvider,
      Provider<IKeyboardManager> keyboardManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.adapterProvider = adapterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<BMEActivity> create(Provider<BMEPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider, Provider<BMEAdapter> adapterProvider,
      Provider<IKeyboardManager> keyboardManagerProvider) {
    return new BMEActivity_MembersInjector(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider, adapterProvider, keyboardManagerProvider);
  }

  // Order of assignment: inherited presenter, analytics and ixbenia fields first, then adapter
  // and keyboard manager; each get() may return a new instance.
  @Override
  public void injectMembers(BMEActivity instance) {
    // The base.controller AActivity_MembersInjector sets the presenter. The scene-package one sets
    // the analytics and IIxbeniaManager fields and is written out in full because both classes
    // share a simple name.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  // These public static setters let code with ready-made objects inject one field at a time. They
  // need the adapter and keyboardManager fields to stay visible to this package.
  public static void injectAdapter(BMEActivity instance, BMEAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectKeyboardManager(BMEActivity instance,
      IKeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
