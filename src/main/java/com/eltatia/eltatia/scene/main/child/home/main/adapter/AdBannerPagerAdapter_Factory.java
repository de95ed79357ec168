/*
 * Supplies AdBannerPagerAdapter instances for Dagger from a Context provider and an IImageManager
 * provider. Both providers are stored unresolved. Each get() resolves the Context first and the
 * image manager second, then passes them to newInstance, which builds a new adapter.
 */
package com.eltatia.eltatia.scene.main.child.home.main.adapter;

import android.content.Context;

import com.eltatia.business.manager.IImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdBannerPagerAdapter_Factory implements Factory<AdBannerPagerAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IImageManager> imageManagerProvider;

  public AdBannerPagerAdapter_Factory(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider) {
    this.contextProvider = contextProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public AdBannerPagerAdapter get() {
    return newInstance(contextProvider.get(), imageManagerProvider.get());
  }

  public static AdBannerPagerAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider) {
    // Forwards to the constructor without caching, so each call yields a separate factory.
    return new AdBannerPagerAdapter_Factory(contextProvider, imageManagerProvider);
  }

  public static AdBannerPagerAdapter newInstance(Context context, IImageManager imageManager) {
    return new AdBannerPagerAdapter(context, imageManager);
  }
}
