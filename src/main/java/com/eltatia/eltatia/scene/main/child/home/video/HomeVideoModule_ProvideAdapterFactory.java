/*
 * Supplies the HomeVideoAdapter. Each get first resolves an image manager from the given provider,
 * then asks HomeVideoModule.provideAdapter to build the adapter with it. A null adapter from the
 * module is rejected.
 */
package com.eltatia.eltatia.scene.main.child.home.video;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.eltatia.scene.main.child.home.video.adapter.HomeVideoAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeVideoModule_ProvideAdapterFactory implements Factory<HomeVideoAdapter> {
  private final HomeVideoModule module;

  private final Provider<IImageManager> imageManagerProvider;

  public HomeVideoModule_ProvideAdapterFactory(HomeVideoModule module,
      Provider<IImageManager> imageManagerProvider) {
    this.module = module;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public HomeVideoAdapter get() {
    return provideAdapter(module, imageManagerProvider.get());
  }

  public static HomeVideoModule_ProvideAdapterFactory create(HomeVideoModule module,
      Provider<IImageManager> imageManagerProvider) {
    return new HomeVideoModule_ProvideAdapterFactory(module, imageManagerProvider);
  }

  public static HomeVideoAdapter provideAdapter(HomeVideoModule instance,
      IImageManager imageManager) {
    return Preconditions.checkNotNull(instance.provideAdapter(imageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
