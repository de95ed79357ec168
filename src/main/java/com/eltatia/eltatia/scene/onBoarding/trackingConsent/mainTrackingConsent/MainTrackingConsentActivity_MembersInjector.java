/*
 * Injects a MainTrackingConsentActivity from three providers: the presenter and analytics manager
 * go through the two base-class injectors, the string manager through this class's own static
 * setter.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.mainTrackingConsent;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;

import dagger.MembersInjector;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class MainTrackingConsentActivity_MembersInjector implements MembersInjector<MainTrackingConsentActivity> {
  private final Provider<MainTrackingConsentPresenter> presenterProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IStringManager> stringManagerProvider;

  public MainTrackingConsentActivity_MembersInjector(
      Provider<MainTrackingConsentPresenter> presenterProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IStringManager> stringManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  public static MembersInjector<MainTrackingConsentActivity> create(
      Provider<MainTrackingConsentPresenter> presenterProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IStringManager> stringManagerProvider) {
    return new MainTrackingConsentActivity_MembersInjector(presenterProvider, analyticsManagerProvider, stringManagerProvider);
  }

  @Override
  public void injectMembers(MainTrackingConsentActivity instance) {
    // Each provider's get() is called once per injectMembers, so whether instances are shared
    // depends entirely on the providers passed to create.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Written out in full because the imported AActivity_MembersInjector from the toolkit package
    // has the same simple name.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectStringManager(instance, stringManagerProvider.get());
  }

  public static void injectStringManager(MainTrackingConsentActivity instance,
      IStringManager stringManager) {
    // Assigns the field directly, so stringManager must not be private;
    // DaggerMainTrackingConsentComponent calls this static setter itself rather than going through
    // injectMembers.
    instance.stringManager = stringManager;
  }
}
