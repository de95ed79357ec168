/*
 * Builds LoyaltyInfoAdapter instances for Dagger from a Context and an image manager held as
 * providers. get resolves both and delegates to newInstance, which can also be called directly
 * with ready objects; create only wraps the providers.
 */
package com.eltatia.eltatia.scene.loyalty.info.adapter;

import android.content.Context;

import com.eltatia.business.manager.IImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyInfoAdapter_Factory implements Factory<LoyaltyInfoAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IImageManager> imageManagerProvider;

  public LoyaltyInfoAdapter_Factory(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider) {
    this.contextProvider = contextProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public LoyaltyInfoAdapter get() {
    // The Context is resolved before the image manager, and both are fetched again on every call.
    return newInstance(contextProvider.get(), imageManagerProvider.get());
  }

  public static LoyaltyInfoAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider) {
    return new LoyaltyInfoAdapter_Factory(contextProvider, imageManagerProvider);
  }

  public static LoyaltyInfoAdapter newInstance(Context context, IImageManager imageManager) {
    return new LoyaltyInfoAdapter(context, imageManager);
  }
}
