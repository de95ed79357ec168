/*
 * Supplies ProductSpecsAdapter instances to Dagger, holding a single Context provider that is read
 * once per get call to build a new adapter.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductSpecsAdapter_Factory implements Factory<ProductSpecsAdapter> {
  private final Provider<Context> contextProvider;

  public ProductSpecsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductSpecsAdapter get() {
    // Two calls return two distinct adapters, each built from the context returned at that call.
    return newInstance(contextProvider.get());
  }

  public static ProductSpecsAdapter_Factory create(Provider<Context> contextProvider) {
    return new ProductSpecsAdapter_Factory(contextProvider);
  }

  // Bypasses the provider and builds the adapter from the given context.
  public static ProductSpecsAdapter newInstance(Context context) {
    return new ProductSpecsAdapter(context);
  }
}
