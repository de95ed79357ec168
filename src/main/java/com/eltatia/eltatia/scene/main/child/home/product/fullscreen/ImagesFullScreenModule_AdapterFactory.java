/*
 * Builds an ImageSliderAdapter by calling the module's adapter method with an image manager taken
 * from a provider. The get method does no caching; the full-screen component wraps this factory in
 * DoubleCheck to get a single adapter.
 */
package com.eltatia.eltatia.scene.main.child.home.product.fullscreen;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ImageSliderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagesFullScreenModule_AdapterFactory implements Factory<ImageSliderAdapter> {
  private final ImagesFullScreenModule module;

  private final Provider<IImageManager> imageManagerProvider;

  public ImagesFullScreenModule_AdapterFactory(ImagesFullScreenModule module,
      Provider<IImageManager> imageManagerProvider) {
    this.module = module;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public ImageSliderAdapter get() {
    // imageManagerProvider.get() runs on every call, before the module is asked for a new adapter.
    return adapter(module, imageManagerProvider.get());
  }

  public static ImagesFullScreenModule_AdapterFactory create(ImagesFullScreenModule module,
      Provider<IImageManager> imageManagerProvider) {
    return new ImagesFullScreenModule_AdapterFactory(module, imageManagerProvider);
  }

  /**
   * Static form lets the adapter be built from a module and an image manager without a factory
   * instance.
   */
  public static ImageSliderAdapter adapter(ImagesFullScreenModule instance,
      IImageManager imageManager) {
    // A null adapter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.adapter(imageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
