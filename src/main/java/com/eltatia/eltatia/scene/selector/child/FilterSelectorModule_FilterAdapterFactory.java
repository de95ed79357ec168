/*
 * Builds a FilterSelectorAdapter by calling FilterSelectorModule.filterAdapter with an image
 * manager taken from a provider. get makes a new call every time. Caching is left to the caller,
 * which wraps this factory in DoubleCheck.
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
public final class FilterSelectorModule_FilterAdapterFactory implements Factory<FilterSelectorAdapter> {
  private final FilterSelectorModule module;

  private final Provider<IImageManager> imageManagerProvider;

  public FilterSelectorModule_FilterAdapterFactory(FilterSelectorModule module,
      Provider<IImageManager> imageManagerProvider) {
    this.module = module;
    this.imageManagerProvider = imageManagerProvider;
  }

  // Asks the image-manager provider again on each call, then builds a new adapter through the
  // module.
  @Override
  public FilterSelectorAdapter get() {
    return filterAdapter(module, imageManagerProvider.get());
  }

  public static FilterSelectorModule_FilterAdapterFactory create(FilterSelectorModule module,
      Provider<IImageManager> imageManagerProvider) {
    return new FilterSelectorModule_FilterAdapterFactory(module, imageManagerProvider);
  }

  // Static, so code that already holds an image manager can use the module binding without
  // creating a factory. A null from the module throws a NullPointerException with this message.
  public static FilterSelectorAdapter filterAdapter(FilterSelectorModule instance,
      IImageManager imageManager) {
    return Preconditions.checkNotNull(instance.filterAdapter(imageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
