/*
 * Builds HomeProductReviewListPresenter instances for Dagger by taking a product service, URL
 * service, preference manager and Context from providers and passing them to the presenter's
 * constructor. get resolves the providers at call time, while newInstance takes values that the
 * caller has already resolved.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review;

import android.content.Context;

import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeProductReviewListPresenter_Factory implements Factory<HomeProductReviewListPresenter> {
  private final Provider<IProductService> productServiceProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<Context> contextProvider;

  public HomeProductReviewListPresenter_Factory(Provider<IProductService> productServiceProvider,
      Provider<IUrlService> urlServiceProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<Context> contextProvider) {
    this.productServiceProvider = productServiceProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeProductReviewListPresenter get() {
    // Providers are read in constructor parameter order, and an exception from any of them
    // propagates so that no presenter is built.
    return newInstance(productServiceProvider.get(), urlServiceProvider.get(), prefManagerProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory on each call, and the providers are only stored until get reads them.
   */
  public static HomeProductReviewListPresenter_Factory create(
      Provider<IProductService> productServiceProvider, Provider<IUrlService> urlServiceProvider,
      Provider<IPrefManager> prefManagerProvider, Provider<Context> contextProvider) {
    return new HomeProductReviewListPresenter_Factory(productServiceProvider, urlServiceProvider, prefManagerProvider, contextProvider);
  }

  public static HomeProductReviewListPresenter newInstance(IProductService productService,
      IUrlService urlService, IPrefManager prefManager, Context context) {
    // No null checks are made here, so a null argument reaches the presenter constructor as it is.
    return new HomeProductReviewListPresenter(productService, urlService, prefManager, context);
  }
}
