/*
 * Supplies a HomeListingAdapter by taking an image manager from its provider and passing it to the
 * module's adapter method.
 */
package com.eltatia.eltatia.scene.main.child.home.listing;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.HomeListingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeListingModule_AdapterFactory implements Factory<HomeListingAdapter> {
  private final HomeListingModule module;

  private final Provider<IImageManager> imageManagerProvider;

  public HomeListingModule_AdapterFactory(HomeListingModule module,
      Provider<IImageManager> imageManagerProvider) {
    this.module = module;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public HomeListingAdapter get() {
    // Nothing is cached here, so each get builds a new adapter; DaggerHomeListingComponent adds
    // the caching by wrapping this factory.
    return adapter(module, imageManagerProvider.get());
  }

  public static HomeListingModule_AdapterFactory create(HomeListingModule module,
      Provider<IImageManager> imageManagerProvider) {
    return new HomeListingModule_AdapterFactory(module, imageManagerProvider);
  }

  public static HomeListingAdapter adapter(HomeListingModule instance,
      IImageManager imageManager) {
    // A null adapter from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.adapter(imageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
