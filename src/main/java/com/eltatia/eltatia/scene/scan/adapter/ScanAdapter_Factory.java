/*
 * Builds ScanAdapter instances for Dagger from a Context and an image manager. get() reads both
 * providers on each call and passes the values to the constructor through newInstance.
 */
package com.eltatia.eltatia.scene.scan.adapter;

import android.content.Context;

import com.eltatia.business.manager.IImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanAdapter_Factory implements Factory<ScanAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IImageManager> imageManagerProvider;

  public ScanAdapter_Factory(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider) {
    this.contextProvider = contextProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public ScanAdapter get() {
    // Context comes first and the image manager second, matching the ScanAdapter constructor
    // parameter order.
    return newInstance(contextProvider.get(), imageManagerProvider.get());
  }

  public static ScanAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider) {
    return new ScanAdapter_Factory(contextProvider, imageManagerProvider);
  }

  public static ScanAdapter newInstance(Context context, IImageManager imageManager) {
    return new ScanAdapter(context, imageManager);
  }
}
