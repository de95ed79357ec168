/*
 * Builds the dependency graph for FeedBackActivity: a Builder collects a FeedBackModule and an
 * AppComponent, the constructor wires the providers once, and inject fills the activity's fields.
 * The analytics and feedback managers are read from the AppComponent through small adapter
 * providers. The presenter comes from the module's factory wrapped in DoubleCheck, so this
 * component creates one FeedBackPresenter and every inject call reuses it.
 */
package com.eltatia.eltatia.scene.feedback;

import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.feedback.IFeedBackManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerFeedBackComponent implements FeedBackComponent {
    private Provider<IAnalyticsManager> analyticsManagerProvider;
    /**
     * Wrapped in DoubleCheck, so the first get() builds the presenter and later calls return that
     * same instance for the life of this component.
     */
    private Provider<FeedBackPresenter> presenterProvider;
    private Provider<IFeedBackManager> feedbackManagerProvider;
    /**
     * Kept so injection can ask the AppComponent for the analytics manager directly, apart from
     * analyticsManagerProvider.
     */
    private final AppComponent appComponent;

    private DaggerFeedBackComponent(FeedBackModule feedBackModule, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(feedBackModule, appComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The two manager providers must be assigned before the presenter factory is created, because
     * create() captures the provider references as they are at that moment. Reversing the order
     * would hand the factory nulls that fail at the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(FeedBackModule feedBackModule, final AppComponent appComponentParam) {        this.analyticsManagerProvider = new AppComponentAnalyticsManagerProvider(appComponentParam);        this.feedbackManagerProvider = new AppComponentFeedBackManagerProvider(appComponentParam);        this.presenterProvider = DoubleCheck.provider(FeedBackModule_PresenterFactory.create(feedBackModule, analyticsManagerProvider, feedbackManagerProvider));    }    @Override
    public void inject(FeedBackActivity activity) {
        // The returned activity is ignored, because injection works by setting fields on the
        // passed instance.
        injectFeedBackActivity(activity);
    }

    private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
        // The presenter goes through the cached provider, so repeated injections share one
        // presenter. The analytics manager is fetched again from the AppComponent on each call,
        // and a null result throws NullPointerException with the given message.
        AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());        com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));        return instance;
    }

    public static final class Builder {
        private FeedBackModule feedBackModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder feedBackModule(FeedBackModule feedBackModule) {
            // Rejects null at once with NullPointerException instead of waiting for build().
            this.feedBackModule = Preconditions.checkNotNull(feedBackModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FeedBackComponent build() {
            // The module is optional, and a default FeedBackModule is made when none was set. A
            // missing AppComponent instead makes checkBuilderRequirement throw
            // IllegalStateException.
            if (this.feedBackModule == null) {
                this.feedBackModule = new FeedBackModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFeedBackComponent(feedBackModule, appComponent);
        }
    }


    private static class AppComponentAnalyticsManagerProvider implements Provider<IAnalyticsManager> {
        private final AppComponent appComponent;

        AppComponentAnalyticsManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IAnalyticsManager get() {
            // Each get() asks the AppComponent again and nothing is cached at this level, so
            // whether the same manager comes back depends on the AppComponent.
            return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentFeedBackManagerProvider implements Provider<IFeedBackManager> {
        private final AppComponent appComponent;

        AppComponentFeedBackManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IFeedBackManager get() {
            return Preconditions.checkNotNull(appComponent.feedbackManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
