/*
 * Creates ReviewAdapter objects for Dagger from a Context provider, reading the provider on every
 * get call and building a new adapter each time.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewAdapter_Factory implements Factory<ReviewAdapter> {
  private final Provider<Context> contextProvider;

  public ReviewAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ReviewAdapter_Factory create(Provider<Context> contextProvider) {
    return new ReviewAdapter_Factory(contextProvider);
  }

  public static ReviewAdapter newInstance(Context context) {
    // Direct constructor call for callers that already hold a Context.
    return new ReviewAdapter(context);
  }
}
