/*
 * Creates SettingVideoAdapter objects that need a Context and an IImageManager. get() reads the
 * context provider first, then the image manager provider, and passes both to newInstance, which
 * calls the constructor. Each get() therefore returns a new adapter even when the providers return
 * shared values.
 */
package com.eltatia.eltatia.scene.main.child.settings.video.adapter;

import android.content.Context;

import com.eltatia.business.manager.IImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingVideoAdapter_Factory implements Factory<SettingVideoAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IImageManager> imageManagerProvider;

  public SettingVideoAdapter_Factory(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider) {
    this.contextProvider = contextProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public SettingVideoAdapter get() {
    return newInstance(contextProvider.get(), imageManagerProvider.get());
  }

  public static SettingVideoAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider) {
    return new SettingVideoAdapter_Factory(contextProvider, imageManagerProvider);
  }

  /**
   * Bypasses the stored providers entirely; the caller supplies both arguments.
   */
  public static SettingVideoAdapter newInstance(Context context, IImageManager imageManager) {
    return new SettingVideoAdapter(context, imageManager);
  }
}
