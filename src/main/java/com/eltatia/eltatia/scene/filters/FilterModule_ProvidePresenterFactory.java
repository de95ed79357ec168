/*
 * Adapts FilterModule's providePresenter method to a Dagger Factory that builds a FilterPresenter
 * from a product service, an analytics manager and a string manager. get() resolves the three
 * providers on every call and forwards the results, and the static providePresenter lets callers
 * pass instances directly. The factory holds no result, so any reuse of the presenter comes from a
 * wrapper, as DaggerFilterComponent does with DoubleCheck.
 */
package com.eltatia.eltatia.scene.filters;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IProductService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_ProvidePresenterFactory implements Factory<FilterPresenter> {
    private final FilterModule module;
    private final Provider<IProductService> productServiceProvider;
    private final Provider<IAnalyticsManager> analyticsManagerProvider;
    private final Provider<IStringManager> stringManagerProvider;

    public FilterModule_ProvidePresenterFactory(FilterModule module, Provider<IProductService> productServiceProvider, Provider<IAnalyticsManager> analyticsManagerProvider, Provider<IStringManager> stringManagerProvider) {
        this.module = module;
        this.productServiceProvider = productServiceProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.stringManagerProvider = stringManagerProvider;
    }

    @Override
    public FilterPresenter get() {
        // Java evaluates the arguments left to right, so the product service is obtained before
        // the analytics manager and the string manager on each call.
        return providePresenter(module, productServiceProvider.get(), analyticsManagerProvider.get(), stringManagerProvider.get());
    }

    public static FilterModule_ProvidePresenterFactory create(FilterModule module, Provider<IProductService> productServiceProvider, Provider<IAnalyticsManager> analyticsManagerProvider, Provider<IStringManager> stringManagerProvider) {
        return new FilterModule_ProvidePresenterFactory(module, productServiceProvider, analyticsManagerProvider, stringManagerProvider);
    }

    public static FilterPresenter providePresenter(FilterModule instance, IProductService productService, IAnalyticsManager analyticsManager, IStringManager stringManager) {
        // A null presenter from the module is reported as NullPointerException with this message
        // instead of reaching FilterWidget.
        return Preconditions.checkNotNull(instance.providePresenter(productService, analyticsManager, stringManager), "Cannot return null from a non-@Nullable @Provides method");
    }

}
