/*
 * Fills the three manager fields of an App instance from Dagger providers. injectMembers asks each
 * provider for a value when it runs and passes it to a static setter that writes the field
 * directly, so those App fields must be visible from this package.
 */
package com.eltatia.eltatia;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.notif.INotifManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Queried once per injectMembers call; whether repeated calls share an instance depends on the
   * binding's scope.
   */
  private final Provider<INotifManager> notifManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public App_MembersInjector(Provider<INotifManager> notifManagerProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.notifManagerProvider = notifManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Factory equivalent of the constructor, typed as MembersInjector<App>.
   */
  public static MembersInjector<App> create(Provider<INotifManager> notifManagerProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new App_MembersInjector(notifManagerProvider, prefManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectNotifManager(instance, notifManagerProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Static, so one field can be set from an already-resolved value without building an injector.
   */
  public static void injectNotifManager(App instance, INotifManager notifManager) {
    instance.notifManager = notifManager;
  }

  public static void injectPrefManager(App instance, IPrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectAnalyticsManager(App instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
