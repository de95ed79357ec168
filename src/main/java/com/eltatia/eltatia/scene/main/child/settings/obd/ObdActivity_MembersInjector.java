/*
 * Sets the injectable fields of an ObdActivity from four providers: the presenter, analytics and
 * ixbenia managers held by its base classes, and a keyboard manager declared on the activity
 * itself. The constructor or create stores the providers, and each injectMembers call then pulls
 * one value from every provider and writes it into the instance, replacing whatever was there.
 */
package com.eltatia.eltatia.scene.main.child.settings.obd;

import com.eltatia.business.manager.IKeyboardManager;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObdActivity_MembersInjector implements MembersInjector<ObdActivity> {
  private final Provider<ObdPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<IKeyboardManager> keyboardManagerProvider;

  /**
   * Providers are stored as given, with no null checks. A null provider only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public ObdActivity_MembersInjector(Provider<ObdPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<IKeyboardManager> keyboardManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<ObdActivity> create(Provider<ObdPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<IKeyboardManager> keyboardManagerProvider) {
    return new ObdActivity_MembersInjector(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider, keyboardManagerProvider);
  }

  @Override
  public void injectMembers(ObdActivity instance) {
    // Base-class fields are set first, presenter through the controller-level injector and
    // analytics and ixbenia through the scene-level AActivity injector, then the activity's own
    // keyboard manager.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  /**
   * Static so that a caller holding a ready IKeyboardManager can set the field without any
   * provider. The direct write needs keyboardManager to be visible from this package, and it
   * overwrites any value already assigned.
   */
  public static void injectKeyboardManager(ObdActivity instance,
      IKeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
