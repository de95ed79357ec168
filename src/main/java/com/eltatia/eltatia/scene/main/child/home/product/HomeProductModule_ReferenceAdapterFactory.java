/*
 * Turns HomeProductModule.referenceAdapter() into a Dagger Factory for the equivalent-product
 * adapter. On each get() it resolves the image manager from its provider and passes it to the
 * module. Nothing is cached here; the component wraps this factory in DoubleCheck.
 */
package com.eltatia.eltatia.scene.main.child.home.product;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.eltatia.scene.main.child.home.product.adapter.EquivalentProductAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeProductModule_ReferenceAdapterFactory implements Factory<EquivalentProductAdapter> {
  private final HomeProductModule module;

  private final Provider<IImageManager> imageManagerProvider;

  public HomeProductModule_ReferenceAdapterFactory(HomeProductModule module,
      Provider<IImageManager> imageManagerProvider) {
    this.module = module;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public EquivalentProductAdapter get() {
    // The image manager is fetched before the module call, so a provider that throws stops get()
    // before the module is reached.
    return referenceAdapter(module, imageManagerProvider.get());
  }

  public static HomeProductModule_ReferenceAdapterFactory create(HomeProductModule module,
      Provider<IImageManager> imageManagerProvider) {
    return new HomeProductModule_ReferenceAdapterFactory(module, imageManagerProvider);
  }

  /**
   * Static form taking an already-resolved image manager. A null adapter from the module throws a
   * NullPointerException.
   */
  public static EquivalentProductAdapter referenceAdapter(HomeProductModule instance,
      IImageManager imageManager) {
    return Preconditions.checkNotNull(instance.referenceAdapter(imageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
