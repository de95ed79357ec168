/*
 * Supplies IFeedbackManager by passing the resolved locale scope container and an unresolved
 * Provider of FireBaseFeedbackManager to AppModule.INSTANCE.feedbackManager. The interface is what
 * callers inject, and the concrete FireBaseFeedbackManager appears only as the Provider's type.
 * The module decides what to return, and each get() calls it again.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.feedback.FireBaseFeedbackManager;
import com.eltatia.eltatia.manager.feedback.IFeedbackManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FeedbackManagerFactory implements Factory<IFeedbackManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Never resolved in this class; the module receives the Provider itself.
   */
  private final Provider<FireBaseFeedbackManager> fireBaseFeedbackManagerProvider;

  public AppModule_FeedbackManagerFactory(Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<FireBaseFeedbackManager> fireBaseFeedbackManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.fireBaseFeedbackManagerProvider = fireBaseFeedbackManagerProvider;
  }

  @Override
  public IFeedbackManager get() {
    // Resolves the container, then hands over fireBaseFeedbackManagerProvider unchanged.
    return feedbackManager(localeScopeContainerProvider.get(), fireBaseFeedbackManagerProvider);
  }

  public static AppModule_FeedbackManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<FireBaseFeedbackManager> fireBaseFeedbackManagerProvider) {
    return new AppModule_FeedbackManagerFactory(localeScopeContainerProvider, fireBaseFeedbackManagerProvider);
  }

  public static IFeedbackManager feedbackManager(LocaleScopeContainer localeScopeContainer,
      Provider<FireBaseFeedbackManager> fireBaseFeedbackManager) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null instead of an
    // IFeedbackManager.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.feedbackManager(localeScopeContainer, fireBaseFeedbackManager));
  }
}
