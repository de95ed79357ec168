/*
 * Supplies an IFeedBackManager by passing an analytics manager, cache manager and preference
 * manager to AppModule.feedbackManager. get() resolves the three stored providers on each call and
 * routes the values through the static feedbackManager helper. A null from the module is rejected
 * there with a NullPointerException. The static helper also serves callers that already hold the
 * three dependencies.
 */
package com.eltatia.eltatia;

import com.eltatia.business.manager.ICacheManager;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.feedback.IFeedBackManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FeedbackManagerFactory implements Factory<IFeedBackManager> {
  private final AppModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<ICacheManager> cacheManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public AppModule_FeedbackManagerFactory(AppModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<ICacheManager> cacheManagerProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public IFeedBackManager get() {
    // The module method runs again on every call. Reusing a single IFeedBackManager would have to
    // be arranged by scoping around this factory.
    return feedbackManager(module, analyticsManagerProvider.get(), cacheManagerProvider.get(), prefManagerProvider.get());
  }

  public static AppModule_FeedbackManagerFactory create(AppModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<ICacheManager> cacheManagerProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new AppModule_FeedbackManagerFactory(module, analyticsManagerProvider, cacheManagerProvider, prefManagerProvider);
  }

  public static IFeedBackManager feedbackManager(AppModule module,
      IAnalyticsManager analyticsManager, ICacheManager cacheManager,
      IPrefManager prefManager) {
    // The message states the rule being enforced: this provider method must not return null.
    return Preconditions.checkNotNull(module.feedbackManager(analyticsManager, cacheManager, prefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
