/*
 * Creates a HomeProductReviewListPresenter by calling the module's presenter method with four
 * services, each fetched from its provider at call time. Holding providers instead of values means
 * no service is fetched until get runs. The review component wraps this factory in DoubleCheck, so
 * within one component get effectively runs once.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeProductReviewListModule_PresenterFactory implements Factory<HomeProductReviewListPresenter> {
  private final HomeProductReviewListModule module;

  private final Provider<IProductService> productServiceProvider;

  private final Provider<IStringManager> stringManagerProvider;

  /**
   * Filled by the component's urlManagerProvider, which reads appComponent.urlManager().
   */
  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public HomeProductReviewListModule_PresenterFactory(HomeProductReviewListModule module,
      Provider<IProductService> productServiceProvider,
      Provider<IStringManager> stringManagerProvider, Provider<IUrlService> urlServiceProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.module = module;
    this.productServiceProvider = productServiceProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public HomeProductReviewListPresenter get() {
    // Providers are read in parameter order (product, string, URL, preferences); each call fetches
    // fresh values and asks the module for a new presenter.
    return presenter(module, productServiceProvider.get(), stringManagerProvider.get(), urlServiceProvider.get(), prefManagerProvider.get());
  }

  public static HomeProductReviewListModule_PresenterFactory create(
      HomeProductReviewListModule module, Provider<IProductService> productServiceProvider,
      Provider<IStringManager> stringManagerProvider, Provider<IUrlService> urlServiceProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new HomeProductReviewListModule_PresenterFactory(module, productServiceProvider, stringManagerProvider, urlServiceProvider, prefManagerProvider);
  }

  /**
   * Static form lets a presenter be built from plain values without a factory instance.
   */
  public static HomeProductReviewListPresenter presenter(HomeProductReviewListModule instance,
      IProductService productService, IStringManager stringManager, IUrlService urlService,
      IPrefManager prefManager) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.presenter(productService, stringManager, urlService, prefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
