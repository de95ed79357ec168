/*
 * Builds the FilterSelectorAdapter meant for the fragment's top field by calling
 * FilterSelectorModule.topFilterAdapter with an image manager from a provider. Every get produces
 * a new result. The component caches it separately from the other adapter factory.
 */
package com.eltatia.eltatia.scene.selector.child;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.eltatia.scene.selector.child.adapter.FilterSelectorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FilterSelectorModule_TopFilterAdapterFactory implements Factory<FilterSelectorAdapter> {
  private final FilterSelectorModule module;

  private final Provider<IImageManager> imageManagerProvider;

  public FilterSelectorModule_TopFilterAdapterFactory(FilterSelectorModule module,
      Provider<IImageManager> imageManagerProvider) {
    this.module = module;
    this.imageManagerProvider = imageManagerProvider;
  }

  // Pulls the image manager fresh on each call. Both adapter factories may share this provider, so
  // they see the same source.
  @Override
  public FilterSelectorAdapter get() {
    return topFilterAdapter(module, imageManagerProvider.get());
  }

  public static FilterSelectorModule_TopFilterAdapterFactory create(FilterSelectorModule module,
      Provider<IImageManager> imageManagerProvider) {
    return new FilterSelectorModule_TopFilterAdapterFactory(module, imageManagerProvider);
  }

  // Static entry point for callers that already hold an image manager. A null module result throws
  // a NullPointerException with this message.
  public static FilterSelectorAdapter topFilterAdapter(FilterSelectorModule instance,
      IImageManager imageManager) {
    return Preconditions.checkNotNull(instance.topFilterAdapter(imageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
