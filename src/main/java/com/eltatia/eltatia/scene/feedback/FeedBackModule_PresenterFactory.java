/*
 * Adapts FeedBackModule's presenter method to a Dagger Factory. The instance form pulls an
 * analytics manager and a feedback manager from its providers on every get() and passes them to
 * the module, while the static presenter method does the same with values the caller already
 * holds. No result is kept here, so each get() calls the module again. DaggerFeedBackComponent
 * wraps this factory in DoubleCheck to get a single presenter.
 */
package com.eltatia.eltatia.scene.feedback;

import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.feedback.IFeedBackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackModule_PresenterFactory implements Factory<FeedBackPresenter> {
    private final FeedBackModule module;
    private final Provider<IAnalyticsManager> analyticsManagerProvider;
    private final Provider<IFeedBackManager> feedBackManagerProvider;

    public FeedBackModule_PresenterFactory(FeedBackModule module, Provider<IAnalyticsManager> analyticsManagerProvider, Provider<IFeedBackManager> feedBackManagerProvider) {
        this.module = module;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.feedBackManagerProvider = feedBackManagerProvider;
    }

    @Override
    public FeedBackPresenter get() {
        return presenter(module, analyticsManagerProvider.get(), feedBackManagerProvider.get());
    }

    public static FeedBackModule_PresenterFactory create(FeedBackModule module, Provider<IAnalyticsManager> analyticsManagerProvider, Provider<IFeedBackManager> feedBackManagerProvider) {
        return new FeedBackModule_PresenterFactory(module, analyticsManagerProvider, feedBackManagerProvider);
    }

    public static FeedBackPresenter presenter(FeedBackModule instance, IAnalyticsManager analyticsManager, IFeedBackManager feedBackManager) {
        // A null from the module method becomes a NullPointerException carrying this message, so
        // any FeedBackPresenter handed out is non-null.
        return Preconditions.checkNotNull(instance.presenter(analyticsManager, feedBackManager), "Cannot return null from a non-@Nullable @Provides method");
    }

}
