/*
 * Produces a HomeSearchAdapter by passing an image manager, fetched from its provider at call
 * time, to the module's adapter method.
 */
package com.eltatia.eltatia.scene.main.child.home.search;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.eltatia.scene.main.child.home.search.adapter.HomeSearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeSearchModule_AdapterFactory implements Factory<HomeSearchAdapter> {
  private final HomeSearchModule module;

  private final Provider<IImageManager> imageManagerProvider;

  public HomeSearchModule_AdapterFactory(HomeSearchModule module,
      Provider<IImageManager> imageManagerProvider) {
    this.module = module;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public HomeSearchAdapter get() {
    // Calls imageManagerProvider.get() on every call and keeps nothing itself. The component's
    // DoubleCheck wrapper is what keeps a single adapter.
    return adapter(module, imageManagerProvider.get());
  }

  public static HomeSearchModule_AdapterFactory create(HomeSearchModule module,
      Provider<IImageManager> imageManagerProvider) {
    return new HomeSearchModule_AdapterFactory(module, imageManagerProvider);
  }

  public static HomeSearchAdapter adapter(HomeSearchModule instance,
      IImageManager imageManager) {
    // A null from the module's adapter method becomes a NullPointerException carrying this message
    // instead of a null result.
    return Preconditions.checkNotNull(instance.adapter(imageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
