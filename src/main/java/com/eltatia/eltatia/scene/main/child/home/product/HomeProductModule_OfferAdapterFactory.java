/*
 * Wraps HomeProductModule.offerAdapter() as a Dagger Factory that calls the module on each get().
 * The component adds memoization on top.
 */
package com.eltatia.eltatia.scene.main.child.home.product;

import com.eltatia.eltatia.scene.main.child.home.product.adapter.OfferAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeProductModule_OfferAdapterFactory implements Factory<OfferAdapter> {
  private final HomeProductModule module;

  public HomeProductModule_OfferAdapterFactory(HomeProductModule module) {
    this.module = module;
  }

  @Override
  public OfferAdapter get() {
    return offerAdapter(module);
  }

  public static HomeProductModule_OfferAdapterFactory create(HomeProductModule module) {
    return new HomeProductModule_OfferAdapterFactory(module);
  }

  /**
   * Rejects a null adapter from the module with a NullPointerException carrying the message shown.
   */
  public static OfferAdapter offerAdapter(HomeProductModule instance) {
    return Preconditions.checkNotNull(instance.offerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
