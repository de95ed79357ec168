/*
 * Supplies ProductCaracVAdapter instances to Dagger; its only dependency is a Context, fetched
 * anew from the provider each time get builds an adapter.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductCaracVAdapter_Factory implements Factory<ProductCaracVAdapter> {
  private final Provider<Context> contextProvider;

  public ProductCaracVAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductCaracVAdapter get() {
    // Nothing is cached: every call returns a freshly constructed adapter.
    return newInstance(contextProvider.get());
  }

  public static ProductCaracVAdapter_Factory create(Provider<Context> contextProvider) {
    return new ProductCaracVAdapter_Factory(contextProvider);
  }

  // Construction without a provider, for callers that already hold a context.
  public static ProductCaracVAdapter newInstance(Context context) {
    return new ProductCaracVAdapter(context);
  }
}
