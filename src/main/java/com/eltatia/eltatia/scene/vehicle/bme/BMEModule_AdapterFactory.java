/*
 * Produces a BMEAdapter by resolving an image manager from its provider and passing it to
 * BMEModule.adapter. Each get fetches the image manager again and asks the module again, and a
 * null adapter is rejected with NullPointerException. Any reuse of one adapter depends on the
 * component that wraps this factory.
 */
package com.eltatia.eltatia.scene.vehicle.bme;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.eltatia.scene.vehicle.bme.adapter.BMEAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BMEModule_AdapterFactory implements Factory<BMEAdapter> {
  private final BMEModule module;

  private final Provider<IImageManager> imageManagerProvider;

  public BMEModule_AdapterFactory(BMEModule module, Provider<IImageManager> imageManagerProvider) {
    this.module = module;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public BMEAdapter get() {
    return adapter(module, imageManagerProvider.get());
  }

  public static BMEModule_AdapterFactory create(
      BMEModule module, Provider<IImageManager> imageManagerProvider) {
    return new BMEModule_AdapterFactory(module, imageManagerProvider);
  }

  /**
   * Static entry point for callers that already hold an image manager and need no factory
   * instance.
   */
  public static BMEAdapter adapter(BMEModule instance, IImageManager imageManager) {
    return Preconditions.checkNotNull(
        instance.adapter(imageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
