/*
 * Builds a HomeCatalogAdapter by calling HomeCatalogModule's adapter method with an IImageManager
 * drawn from the given provider. Each get() repeats the lookup and the module call.
 * DaggerHomeCatalogComponent caches this factory with DoubleCheck so that one adapter is shared.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.HomeCatalogAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeCatalogModule_AdapterFactory implements Factory<HomeCatalogAdapter> {
  private final HomeCatalogModule module;

  private final Provider<IImageManager> imageManagerProvider;

  public HomeCatalogModule_AdapterFactory(HomeCatalogModule module,
      Provider<IImageManager> imageManagerProvider) {
    this.module = module;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public HomeCatalogAdapter get() {
    // The image manager is fetched at call time, so the module always receives whatever the
    // provider returns at that moment.
    return adapter(module, imageManagerProvider.get());
  }

  public static HomeCatalogModule_AdapterFactory create(HomeCatalogModule module,
      Provider<IImageManager> imageManagerProvider) {
    return new HomeCatalogModule_AdapterFactory(module, imageManagerProvider);
  }

  public static HomeCatalogAdapter adapter(HomeCatalogModule instance, IImageManager imageManager) {
    // If the module returns null, this throws NullPointerException instead of handing the fragment
    // a null adapter.
    return Preconditions.checkNotNull(instance.adapter(imageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
