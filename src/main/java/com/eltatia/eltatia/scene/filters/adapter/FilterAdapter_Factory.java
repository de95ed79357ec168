/*
 * Builds FilterAdapter objects for Dagger from four providers: an Android Context, an image
 * manager, a URL service and a preference manager. get() reads each provider once and hands the
 * values to newInstance, which calls the adapter constructor. No instance is kept, so each get()
 * call returns a new adapter. The injector of an activity can call get() once per injection to
 * fill its adapter field.
 */
package com.eltatia.eltatia.scene.filters.adapter;

import android.content.Context;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.service.IUrlService;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterAdapter_Factory implements Factory<FilterAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IImageManager> imageManagerProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public FilterAdapter_Factory(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider, Provider<IUrlService> urlServiceProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.contextProvider = contextProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Each call reads all four providers afresh. If any get() throws, no adapter is made and the
   * exception reaches the caller.
   */
  @Override
  public FilterAdapter get() {
    return newInstance(contextProvider.get(), imageManagerProvider.get(), urlServiceProvider.get(), prefManagerProvider.get());
  }

  public static FilterAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider, Provider<IUrlService> urlServiceProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new FilterAdapter_Factory(contextProvider, imageManagerProvider, urlServiceProvider, prefManagerProvider);
  }

  /**
   * Static entry point for callers that already hold the dependencies. Parameters follow the
   * FilterAdapter constructor order: context, imageManager, urlService, prefManager.
   */
  public static FilterAdapter newInstance(Context context, IImageManager imageManager,
      IUrlService urlService, IPrefManager prefManager) {
    return new FilterAdapter(context, imageManager, urlService, prefManager);
  }
}
