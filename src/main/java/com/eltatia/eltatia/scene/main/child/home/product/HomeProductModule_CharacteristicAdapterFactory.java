/*
 * Wraps HomeProductModule.characteristicAdapter() as a Dagger Factory. get() calls the module each
 * time, and reuse comes only from the DoubleCheck wrapper the component applies.
 */
package com.eltatia.eltatia.scene.main.child.home.product;

import com.eltatia.eltatia.scene.main.child.home.product.adapter.ProductSpecsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeProductModule_CharacteristicAdapterFactory implements Factory<ProductSpecsAdapter> {
  private final HomeProductModule module;

  public HomeProductModule_CharacteristicAdapterFactory(HomeProductModule module) {
    this.module = module;
  }

  @Override
  public ProductSpecsAdapter get() {
    return characteristicAdapter(module);
  }

  public static HomeProductModule_CharacteristicAdapterFactory create(HomeProductModule module) {
    return new HomeProductModule_CharacteristicAdapterFactory(module);
  }

  /**
   * Static, so the adapter can be built without a factory instance. A null result from the module
   * throws a NullPointerException.
   */
  public static ProductSpecsAdapter characteristicAdapter(HomeProductModule instance) {
    return Preconditions.checkNotNull(instance.characteristicAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
