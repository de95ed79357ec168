/*
 * Builds CategoryTrackingAdapter instances for Dagger from a Context provider. Each get() call
 * reads the provider again and passes the result to the constructor.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryTrackingAdapter_Factory implements Factory<CategoryTrackingAdapter> {
  private final Provider<Context> contextProvider;

  public CategoryTrackingAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryTrackingAdapter get() {
    // The Context is fetched here, not when the factory is built, so each adapter gets whatever
    // the provider yields at that moment.
    return newInstance(contextProvider.get());
  }

  public static CategoryTrackingAdapter_Factory create(Provider<Context> contextProvider) {
    return new CategoryTrackingAdapter_Factory(contextProvider);
  }

  public static CategoryTrackingAdapter newInstance(Context context) {
    return new CategoryTrackingAdapter(context);
  }
}
