/*
 * Turns HomeProductModule.sliderAdapter() into a Dagger Factory for the image slider adapter. Each
 * get() pulls the image manager from its provider and asks the module for an adapter, leaving
 * memoization to the component's DoubleCheck wrapper.
 */
package com.eltatia.eltatia.scene.main.child.home.product;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ImageSliderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeProductModule_SliderAdapterFactory implements Factory<ImageSliderAdapter> {
  private final HomeProductModule module;

  private final Provider<IImageManager> imageManagerProvider;

  public HomeProductModule_SliderAdapterFactory(HomeProductModule module,
      Provider<IImageManager> imageManagerProvider) {
    this.module = module;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public ImageSliderAdapter get() {
    return sliderAdapter(module, imageManagerProvider.get());
  }

  public static HomeProductModule_SliderAdapterFactory create(HomeProductModule module,
      Provider<IImageManager> imageManagerProvider) {
    return new HomeProductModule_SliderAdapterFactory(module, imageManagerProvider);
  }

  /**
   * Static form taking an already-resolved image manager. A null result from the module is
   * rejected with a NullPointerException.
   */
  public static ImageSliderAdapter sliderAdapter(HomeProductModule instance,
      IImageManager imageManager) {
    return Preconditions.checkNotNull(instance.sliderAdapter(imageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
