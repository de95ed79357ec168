/*
 * Builds ImageMiniatureListAdapter objects for Dagger from a Context provider and an IImageManager
 * provider. Both providers are stored at construction and are only read inside get, so creating
 * the factory triggers no lookups.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter;

import android.content.Context;

import com.eltatia.business.manager.IImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageMiniatureListAdapter_Factory implements Factory<ImageMiniatureListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IImageManager> imageManagerProvider;

  public ImageMiniatureListAdapter_Factory(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider) {
    this.contextProvider = contextProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public ImageMiniatureListAdapter get() {
    // Context is requested before the image manager, and every call yields a separate adapter
    // instance.
    return newInstance(contextProvider.get(), imageManagerProvider.get());
  }

  public static ImageMiniatureListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider) {
    return new ImageMiniatureListAdapter_Factory(contextProvider, imageManagerProvider);
  }

  // Direct construction path for callers that already hold both dependencies.
  public static ImageMiniatureListAdapter newInstance(Context context,
      IImageManager imageManager) {
    return new ImageMiniatureListAdapter(context, imageManager);
  }
}
