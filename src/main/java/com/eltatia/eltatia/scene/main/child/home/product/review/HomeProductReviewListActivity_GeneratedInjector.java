/*
 * Declares the hook a component implements to inject a HomeProductReviewListActivity.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review;

public interface HomeProductReviewListActivity_GeneratedInjector {
  void injectHomeProductReviewListActivity(HomeProductReviewListActivity activity);
}
