/*
 * Supplies HomeTopSalesAdapter instances for Dagger from a Context provider and an IImageManager
 * provider. Both are kept unresolved until get() runs. get() obtains the Context and then the
 * image manager, and forwards them to newInstance.
 */
package com.eltatia.eltatia.scene.main.child.home.main.adapter;

import android.content.Context;

import com.eltatia.business.manager.IImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTopSalesAdapter_Factory implements Factory<HomeTopSalesAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IImageManager> imageManagerProvider;

  public HomeTopSalesAdapter_Factory(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider) {
    this.contextProvider = contextProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public HomeTopSalesAdapter get() {
    return newInstance(contextProvider.get(), imageManagerProvider.get());
  }

  public static HomeTopSalesAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider) {
    return new HomeTopSalesAdapter_Factory(contextProvider, imageManagerProvider);
  }

  public static HomeTopSalesAdapter newInstance(Context context, IImageManager imageManager) {
    // Each call returns a distinct adapter, and the factory keeps no reference to it after
    // returning.
    return new HomeTopSalesAdapter(context, imageManager);
  }
}
