/*
 * Builds HomeListingAdapter instances in two steps. First, the constructor receives the context,
 * analytics manager, image manager, price manager and URL service. Then the dialog component is
 * assigned as a field through HomeListingAdapter_MembersInjector. As a result, the adapter's
 * dialogComponent is still unset while its constructor runs.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter;

import android.content.Context;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.component.dialog.IDialogComponent;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.productPrice.IProductPriceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeListingAdapter_Factory implements Factory<HomeListingAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IImageManager> imageManagerProvider;

  private final Provider<IProductPriceManager> priceManagerProvider;

  private final Provider<IUrlService> urlServiceProvider;

  // This provider is not passed to the constructor; get uses it only for the field injection step
  // after construction.
  private final Provider<IDialogComponent> dialogComponentProvider;

  public HomeListingAdapter_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IImageManager> imageManagerProvider,
      Provider<IProductPriceManager> priceManagerProvider,
      Provider<IUrlService> urlServiceProvider,
      Provider<IDialogComponent> dialogComponentProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.priceManagerProvider = priceManagerProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.dialogComponentProvider = dialogComponentProvider;
  }

  @Override
  public HomeListingAdapter get() {
    // Five of the six providers are read here, in constructor order, and a new adapter is built on
    // every call.
    HomeListingAdapter instance = newInstance(contextProvider.get(), analyticsManagerProvider.get(), imageManagerProvider.get(), priceManagerProvider.get(), urlServiceProvider.get());
    // Must run after construction, because it writes into the instance that was just created; code
    // in the adapter constructor cannot rely on dialogComponent yet.
    HomeListingAdapter_MembersInjector.injectDialogComponent(instance, dialogComponentProvider.get());
    return instance;
  }

  public static HomeListingAdapter_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IImageManager> imageManagerProvider,
      Provider<IProductPriceManager> priceManagerProvider,
      Provider<IUrlService> urlServiceProvider,
      Provider<IDialogComponent> dialogComponentProvider) {
    return new HomeListingAdapter_Factory(contextProvider, analyticsManagerProvider, imageManagerProvider, priceManagerProvider, urlServiceProvider, dialogComponentProvider);
  }

  // newInstance only calls the constructor, so an adapter built directly through it has no dialog
  // component until injectDialogComponent is called.
  public static HomeListingAdapter newInstance(Context context, AnalyticsManager analyticsManager,
      IImageManager imageManager, IProductPriceManager priceManager, IUrlService urlService) {
    return new HomeListingAdapter(context, analyticsManager, imageManager, priceManager, urlService);
  }
}
