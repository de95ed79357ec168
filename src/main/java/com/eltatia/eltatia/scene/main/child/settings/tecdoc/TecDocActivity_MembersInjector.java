/*
 * Fills the analyticsManager field of a TecDocActivity from one AnalyticsManager provider; it is
 * the only field this injector sets.
 */
package com.eltatia.eltatia.scene.main.child.settings.tecdoc;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TecDocActivity_MembersInjector implements MembersInjector<TecDocActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TecDocActivity_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<TecDocActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TecDocActivity_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(TecDocActivity instance) {
    // The provider is read on every injectMembers call, so injecting the same activity twice
    // fetches the value again and overwrites the field.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(TecDocActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
