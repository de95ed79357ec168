/*
 * Builds ComparatorAdapter instances for Dagger from six providers: Context, analytics manager,
 * image manager, product price manager, URL service and home service. The providers are fixed at
 * construction or through create. get reads each of them once per call in that order, and
 * newInstance passes the values by position to the adapter constructor. No adapter is cached, so
 * every get call produces a new one.
 */
package com.eltatia.eltatia.scene.main.child.home.comparator.adapter;

import android.content.Context;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.productPrice.IProductPriceManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComparatorAdapter_Factory implements Factory<ComparatorAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IImageManager> imageManagerProvider;

  private final Provider<IProductPriceManager> priceManagerProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  public ComparatorAdapter_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IImageManager> imageManagerProvider,
      Provider<IProductPriceManager> priceManagerProvider,
      Provider<IUrlService> urlServiceProvider, Provider<HomeService> homeServiceProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.priceManagerProvider = priceManagerProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public ComparatorAdapter get() {
    // The argument order here must match the parameters of newInstance, which mirror the
    // ComparatorAdapter constructor. Adding a dependency means updating the fields, the
    // constructor, create, newInstance and this call together.
    return newInstance(contextProvider.get(), analyticsManagerProvider.get(), imageManagerProvider.get(), priceManagerProvider.get(), urlServiceProvider.get(), homeServiceProvider.get());
  }

  public static ComparatorAdapter_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IImageManager> imageManagerProvider,
      Provider<IProductPriceManager> priceManagerProvider,
      Provider<IUrlService> urlServiceProvider, Provider<HomeService> homeServiceProvider) {
    return new ComparatorAdapter_Factory(contextProvider, analyticsManagerProvider, imageManagerProvider, priceManagerProvider, urlServiceProvider, homeServiceProvider);
  }

  /**
   * Static entry that needs no providers, usable to build an adapter from values already in hand.
   */
  public static ComparatorAdapter newInstance(Context context, AnalyticsManager analyticsManager,
      IImageManager imageManager, IProductPriceManager priceManager, IUrlService urlService,
      HomeService homeService) {
    return new ComparatorAdapter(context, analyticsManager, imageManager, priceManager, urlService, homeService);
  }
}
