/*
 * Adapts FilterModule's filterWidget method to a Dagger Factory that combines a FilterPresenter
 * and a FilterAdapter into a FilterWidget. get() resolves the presenter and then the adapter on
 * each call and passes both to the module, while the static method takes instances the caller
 * already holds. Whether the presenter and adapter are shared depends on the providers passed in,
 * which DaggerFilterComponent caches.
 */
package com.eltatia.eltatia.scene.filters;

import com.eltatia.eltatia.scene.filters.adapter.FilterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_FilterWidgetFactory implements Factory<FilterWidget> {
    private final FilterModule module;
    private final Provider<FilterPresenter> presenterProvider;
    private final Provider<FilterAdapter> adapterProvider;

    public FilterModule_FilterWidgetFactory(FilterModule module, Provider<FilterPresenter> presenterProvider, Provider<FilterAdapter> adapterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public FilterWidget get() {
        return filterWidget(module, presenterProvider.get(), adapterProvider.get());
    }

    public static FilterModule_FilterWidgetFactory create(FilterModule module, Provider<FilterPresenter> presenterProvider, Provider<FilterAdapter> adapterProvider) {
        return new FilterModule_FilterWidgetFactory(module, presenterProvider, adapterProvider);
    }

    public static FilterWidget filterWidget(FilterModule instance, FilterPresenter filterPresenter, FilterAdapter filterAdapter) {
        // A null widget from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.filterWidget(filterPresenter, filterAdapter), "Cannot return null from a non-@Nullable @Provides method");
    }

}
