/*
 * Adapts FilterModule's adapter method to a Dagger Factory. get() pulls an image manager from its
 * provider on each call and hands it to the module, and the static adapter method accepts the
 * manager directly. No result is kept here, so DaggerFilterComponent wraps this factory in
 * DoubleCheck to reuse one adapter.
 */
package com.eltatia.eltatia.scene.filters;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.eltatia.scene.filters.adapter.FilterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_AdapterFactory implements Factory<FilterAdapter> {
    private final FilterModule module;
    private final Provider<IImageManager> imageManagerProvider;

    public FilterModule_AdapterFactory(FilterModule module, Provider<IImageManager> imageManagerProvider) {
        this.module = module;
        this.imageManagerProvider = imageManagerProvider;
    }

    @Override
    public FilterAdapter get() {
        return adapter(module, imageManagerProvider.get());
    }

    public static FilterModule_AdapterFactory create(FilterModule module, Provider<IImageManager> imageManagerProvider) {
        return new FilterModule_AdapterFactory(module, imageManagerProvider);
    }

    public static FilterAdapter adapter(FilterModule instance, IImageManager imageManager) {
        // A null FilterAdapter from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.adapter(imageManager), "Cannot return null from a non-@Nullable @Provides method");
    }

}
