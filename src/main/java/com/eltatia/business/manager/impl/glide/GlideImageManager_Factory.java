/*
 * Builds GlideImageManager objects from an injected Context supplier. get() fetches the Context
 * and delegates to newInstance, which is also callable directly when a Context is already at hand.
 */
package com.eltatia.business.manager.impl.glide;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlideImageManager_Factory implements Factory<GlideImageManager> {
  private final Provider<Context> contextProvider;

  public GlideImageManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlideImageManager get() {
    // Each call yields a new GlideImageManager, so two calls give two distinct managers.
    return newInstance(contextProvider.get());
  }

  public static GlideImageManager_Factory create(Provider<Context> contextProvider) {
    return new GlideImageManager_Factory(contextProvider);
  }

  public static GlideImageManager newInstance(Context context) {
    return new GlideImageManager(context);
  }
}
