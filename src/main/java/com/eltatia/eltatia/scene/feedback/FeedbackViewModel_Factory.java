/*
 * Builds FeedbackViewModel objects for Dagger. The factory stores an analytics-manager provider
 * and a feedback-manager provider. Each get call fetches one value from each and passes them to
 * newInstance, which calls the constructor, so every call gives a new view model.
 */
package com.eltatia.eltatia.scene.feedback;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.feedback.IFeedbackManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IFeedbackManager> feedbackManagerProvider;

  public FeedbackViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IFeedbackManager> feedbackManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.feedbackManagerProvider = feedbackManagerProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The analytics manager is fetched before the feedback manager because Java evaluates
    // arguments left to right, matching the newInstance parameter order.
    return newInstance(analyticsManagerProvider.get(), feedbackManagerProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IFeedbackManager> feedbackManagerProvider) {
    return new FeedbackViewModel_Factory(analyticsManagerProvider, feedbackManagerProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, bypassing the providers.
   */
  public static FeedbackViewModel newInstance(AnalyticsManager analyticsManager,
      IFeedbackManager feedbackManager) {
    return new FeedbackViewModel(analyticsManager, feedbackManager);
  }
}
