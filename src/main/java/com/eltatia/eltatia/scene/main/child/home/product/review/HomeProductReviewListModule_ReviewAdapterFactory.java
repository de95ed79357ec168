/*
 * Supplies the ReviewAdapter from the module's reviewAdapter method, with no other inputs and no
 * caching of its own; the review component wraps it in DoubleCheck.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review;

import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.ReviewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeProductReviewListModule_ReviewAdapterFactory implements Factory<ReviewAdapter> {
  private final HomeProductReviewListModule module;

  public HomeProductReviewListModule_ReviewAdapterFactory(HomeProductReviewListModule module) {
    this.module = module;
  }

  @Override
  public ReviewAdapter get() {
    return reviewAdapter(module);
  }

  public static HomeProductReviewListModule_ReviewAdapterFactory create(
      HomeProductReviewListModule module) {
    return new HomeProductReviewListModule_ReviewAdapterFactory(module);
  }

  public static ReviewAdapter reviewAdapter(HomeProductReviewListModule instance) {
    // A null adapter from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(instance.reviewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
