/*
 * Fills the injected fields of a MainActivity from five providers stored at construction.
 * injectMembers first sets the inherited presenter, analytics manager and Ixbenia manager through
 * the two AActivity_MembersInjector helpers, then the activity's own feedback and preference
 * managers through the static setters below. Each provider is queried once per injectMembers call,
 * and the static setters can also set a single field without a full injection.
 */
package com.eltatia.eltatia.scene.main;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.manager.feedback.IFeedbackManager;
import com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector;
import com.eltatia.shared.manager.IPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<IFeedbackManager> feedbackManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<IFeedbackManager> feedbackManagerProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.feedbackManagerProvider = feedbackManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<IFeedbackManager> feedbackManagerProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new MainActivity_MembersInjector(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider, feedbackManagerProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter comes from the injector in base.controller, while the managers come from the
    // one in the scene package, hence its full name on the next two lines.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
    injectFeedbackManager(instance, feedbackManagerProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectFeedbackManager(MainActivity instance,
      IFeedbackManager feedbackManager) {
    // Direct field assignment, so feedbackManager must not be private, and any code in the package
    // can later replace it.
    instance.feedbackManager = feedbackManager;
  }

  public static void injectPrefManager(MainActivity instance, IPrefManager prefManager) {
    // Same direct assignment for prefManager; no null check is made on the value.
    instance.prefManager = prefManager;
  }
}
