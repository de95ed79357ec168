/*
 * Wires the filter screen's dependencies for FilterActivity. The Builder requires both a
 * FilterModule and an AppComponent. initialize builds adapter providers over four AppComponent
 * services and three cached module factories: the presenter (product service, analytics, strings),
 * the adapter (image manager), and the widget, which takes the presenter and adapter providers.
 * inject resolves the widget, which in turn forces the presenter and adapter, and sets it on the
 * activity together with an analytics manager read straight from the AppComponent.
 */
package com.eltatia.eltatia.scene.filters;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IProductService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.scene.filters.adapter.FilterAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFilterComponent implements FilterComponent {
    /**
     * Cached through DoubleCheck and built from providePresenterProvider and adapterProvider, so
     * one widget per component shares one presenter and one adapter.
     */
    private Provider<FilterWidget> filterWidgetProvider;
    private Provider<FilterPresenter> providePresenterProvider;
    private Provider<IProductService> productServiceProvider;
    private Provider<IAnalyticsManager> analyticsManagerProvider;
    private Provider<IStringManager> stringManagerProvider;
    private Provider<FilterAdapter> adapterProvider;
    private Provider<IImageManager> imageManagerProvider;
    private final AppComponent appComponent;

    private DaggerFilterComponent(FilterModule filterModule, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(filterModule, appComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependencies, because each create() captures the provider
     * fields as they are at that call. Leaf providers come first, then the presenter and adapter,
     * and the widget last. Creating the widget factory earlier would pass null providers that fail
     * on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(FilterModule filterModule, final AppComponent appComponentParam) {
        this.productServiceProvider = new AppComponentProductServiceProvider(appComponentParam);
        this.analyticsManagerProvider = new AppComponentAnalyticsManagerProvider(appComponentParam);
        this.stringManagerProvider = new AppComponentStringManagerProvider(appComponentParam);
        // DoubleCheck makes the presenter a single instance per component. The three service
        // providers beneath it are not cached and reach the AppComponent only when the presenter
        // is first built.
        this.providePresenterProvider = DoubleCheck.provider(FilterModule_ProvidePresenterFactory.create(filterModule, productServiceProvider, analyticsManagerProvider, stringManagerProvider));
        this.imageManagerProvider = new AppComponentImageManagerProvider(appComponentParam);
        // The adapter depends only on the image manager, whose provider has to be assigned just
        // before this.
        this.adapterProvider = DoubleCheck.provider(FilterModule_AdapterFactory.create(filterModule, imageManagerProvider));
        this.filterWidgetProvider = DoubleCheck.provider(FilterModule_FilterWidgetFactory.create(filterModule, providePresenterProvider, adapterProvider));
    }    @Override
    public void inject(FilterActivity activity) {
        // The return value is discarded, because fields are set on the given activity.
        injectFilterActivity(activity);
    }

    private FilterActivity injectFilterActivity(FilterActivity instance) {
        // The first filterWidgetProvider.get() also builds the presenter and the adapter, and
        // later injections reuse all three. The analytics manager bypasses
        // analyticsManagerProvider, and a null from the AppComponent raises NullPointerException.
        FilterActivity_MembersInjector.injectFilterWidget(instance, filterWidgetProvider.get());        FilterActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));        return instance;
    }

    public static final class Builder {
        private FilterModule filterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder filterModule(FilterModule filterModule) {
            this.filterModule = Preconditions.checkNotNull(filterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FilterComponent build() {
            // Both inputs are mandatory here, with no default FilterModule. A missing module or a
            // missing AppComponent throws IllegalStateException naming the class.
            Preconditions.checkBuilderRequirement(filterModule, FilterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFilterComponent(filterModule, appComponent);
        }
    }

    private static class AppComponentProductServiceProvider implements Provider<IProductService> {
        private final AppComponent appComponent;

        AppComponentProductServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IProductService get() {
            // Delegates on every get() without caching. A null service from the AppComponent
            // throws NullPointerException here rather than later inside the presenter.
            return Preconditions.checkNotNull(appComponent.productService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentAnalyticsManagerProvider implements Provider<IAnalyticsManager> {
        private final AppComponent appComponent;

        AppComponentAnalyticsManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IAnalyticsManager get() {
            return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentStringManagerProvider implements Provider<IStringManager> {
        private final AppComponent appComponent;

        AppComponentStringManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IStringManager get() {
            return Preconditions.checkNotNull(appComponent.stringManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentImageManagerProvider implements Provider<IImageManager> {
        private final AppComponent appComponent;

        AppComponentImageManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IImageManager get() {
            return Preconditions.checkNotNull(appComponent.imageManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
