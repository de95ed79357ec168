/*
 * Builds HorizontalProductAdapter objects for Dagger from four providers: context, image manager,
 * URL service and product price manager. The constructor and create only store the providers, and
 * nothing is resolved until get runs. get asks each provider in turn and passes the four results
 * to newInstance.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter;

import android.content.Context;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.manager.productPrice.IProductPriceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HorizontalProductAdapter_Factory implements Factory<HorizontalProductAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IImageManager> imageManagerProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IProductPriceManager> productPriceManagerProvider;

  public HorizontalProductAdapter_Factory(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider, Provider<IUrlService> urlServiceProvider,
      Provider<IProductPriceManager> productPriceManagerProvider) {
    this.contextProvider = contextProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.productPriceManagerProvider = productPriceManagerProvider;
  }

  @Override
  public HorizontalProductAdapter get() {
    // Each call queries all four providers again, in constructor-argument order, and returns a new
    // adapter; whether the dependencies themselves are shared depends on how each provider is
    // bound.
    return newInstance(contextProvider.get(), imageManagerProvider.get(), urlServiceProvider.get(), productPriceManagerProvider.get());
  }

  public static HorizontalProductAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider, Provider<IUrlService> urlServiceProvider,
      Provider<IProductPriceManager> productPriceManagerProvider) {
    return new HorizontalProductAdapter_Factory(contextProvider, imageManagerProvider, urlServiceProvider, productPriceManagerProvider);
  }

  // Argument order must match the adapter's constructor; callers that already hold the four
  // dependencies can use this without any providers.
  public static HorizontalProductAdapter newInstance(Context context, IImageManager imageManager,
      IUrlService urlService, IProductPriceManager productPriceManager) {
    return new HorizontalProductAdapter(context, imageManager, urlService, productPriceManager);
  }
}
