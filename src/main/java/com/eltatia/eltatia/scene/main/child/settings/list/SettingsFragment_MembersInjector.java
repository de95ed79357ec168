/*
 * Fills the injectable fields of a SettingsFragment from five providers. injectMembers takes one
 * value from each provider. The presenter and analytics manager are written through base injectors
 * in two packages, the controller one and the scene one. The adapter, connection manager and
 * feedback manager go through this class's own static setters. Those setters assign fields
 * directly, so callers that already hold the values can inject without providers.
 */
package com.eltatia.eltatia.scene.main.child.settings.list;

import com.eltatia.business.manager.IConnectionManager;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.feedback.IFeedbackManager;
import com.eltatia.eltatia.scene.base.controller.AFragment_MembersInjector;
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.SettingsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SettingsAdapter> adapterProvider;

  private final Provider<IConnectionManager> connectionManagerProvider;

  private final Provider<IFeedbackManager> feedbackManagerProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SettingsAdapter> adapterProvider,
      Provider<IConnectionManager> connectionManagerProvider,
      Provider<IFeedbackManager> feedbackManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adapterProvider = adapterProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.feedbackManagerProvider = feedbackManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SettingsAdapter> adapterProvider,
      Provider<IConnectionManager> connectionManagerProvider,
      Provider<IFeedbackManager> feedbackManagerProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider, analyticsManagerProvider, adapterProvider, connectionManagerProvider, feedbackManagerProvider);
  }

  /**
   * Provider order sets the order of side effects: presenter, analytics manager, adapter,
   * connection manager, feedback manager, with each get() called once. A failure part way leaves
   * earlier fields written and later ones untouched.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    // The two AFragment_MembersInjector classes are distinct types: this one is the imported
    // controller-package injector, and the next line names the scene-package one in full.
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectFeedbackManager(instance, feedbackManagerProvider.get());
  }

  /**
   * These setters are plain assignments with no checks, so null values are stored as given and a
   * repeat call overwrites the earlier value.
   */
  public static void injectAdapter(SettingsFragment instance, SettingsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectConnectionManager(SettingsFragment instance,
      IConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectFeedbackManager(SettingsFragment instance,
      IFeedbackManager feedbackManager) {
    instance.feedbackManager = feedbackManager;
  }
}
