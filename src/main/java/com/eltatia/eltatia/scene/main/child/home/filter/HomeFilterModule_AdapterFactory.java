/*
 * Adapts the module's adapter(IImageManager) method to a Factory. get() fetches an image manager
 * and hands it to the static adapter method, which calls the module and rejects a null result.
 */
package com.eltatia.eltatia.scene.main.child.home.filter;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.eltatia.scene.filters.adapter.FilterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFilterModule_AdapterFactory implements Factory<FilterAdapter> {
  private final HomeFilterModule module;

  private final Provider<IImageManager> imageManagerProvider;

  public HomeFilterModule_AdapterFactory(HomeFilterModule module,
      Provider<IImageManager> imageManagerProvider) {
    this.module = module;
    this.imageManagerProvider = imageManagerProvider;
  }

  /**
   * Asks the module for a new adapter on every call; the single shared instance comes from the
   * DoubleCheck wrapper in the component.
   */
  @Override
  public FilterAdapter get() {
    return adapter(module, imageManagerProvider.get());
  }

  public static HomeFilterModule_AdapterFactory create(HomeFilterModule module,
      Provider<IImageManager> imageManagerProvider) {
    return new HomeFilterModule_AdapterFactory(module, imageManagerProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static FilterAdapter adapter(HomeFilterModule instance, IImageManager imageManager) {
    return Preconditions.checkNotNull(instance.adapter(imageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
