/*
 * Builds HomeCatalogAdapter instances for Dagger from a Context, an image manager and a URL
 * service provider. get reads each provider once and hands the values to newInstance, which calls
 * the adapter constructor. create wraps the constructor as a static call.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter;

import android.content.Context;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.service.IUrlService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCatalogAdapter_Factory implements Factory<HomeCatalogAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IImageManager> imageManagerProvider;

  private final Provider<IUrlService> urlServiceProvider;

  public HomeCatalogAdapter_Factory(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider, Provider<IUrlService> urlServiceProvider) {
    this.contextProvider = contextProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.urlServiceProvider = urlServiceProvider;
  }

  @Override
  public HomeCatalogAdapter get() {
    // Nothing is cached, so each get call yields a separate adapter, and the Context is whichever
    // one the Context provider supplies.
    return newInstance(contextProvider.get(), imageManagerProvider.get(), urlServiceProvider.get());
  }

  public static HomeCatalogAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider, Provider<IUrlService> urlServiceProvider) {
    return new HomeCatalogAdapter_Factory(contextProvider, imageManagerProvider, urlServiceProvider);
  }

  public static HomeCatalogAdapter newInstance(Context context, IImageManager imageManager,
      IUrlService urlService) {
    return new HomeCatalogAdapter(context, imageManager, urlService);
  }
}
