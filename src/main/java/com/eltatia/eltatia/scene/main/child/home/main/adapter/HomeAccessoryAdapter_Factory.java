/*
 * Supplies HomeAccessoryAdapter instances for Dagger from a Context provider and an IImageManager
 * provider. Construction only stores them. Every get() resolves both, the Context before the image
 * manager, and hands them to newInstance.
 */
package com.eltatia.eltatia.scene.main.child.home.main.adapter;

import android.content.Context;

import com.eltatia.business.manager.IImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeAccessoryAdapter_Factory implements Factory<HomeAccessoryAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IImageManager> imageManagerProvider;

  public HomeAccessoryAdapter_Factory(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider) {
    this.contextProvider = contextProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public HomeAccessoryAdapter get() {
    return newInstance(contextProvider.get(), imageManagerProvider.get());
  }

  public static HomeAccessoryAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider) {
    return new HomeAccessoryAdapter_Factory(contextProvider, imageManagerProvider);
  }

  public static HomeAccessoryAdapter newInstance(Context context, IImageManager imageManager) {
    // A new adapter is built on every call, so callers never share one HomeAccessoryAdapter
    // through this factory.
    return new HomeAccessoryAdapter(context, imageManager);
  }
}
