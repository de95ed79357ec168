/*
 * Builds HomeSearchAdapter objects for Dagger from two providers, a Context and an IImageManager.
 * The factory keeps only the providers and asks them for values on each get(), then hands those
 * values to the static newInstance, which code holding ready values can also call directly.
 */
package com.eltatia.eltatia.scene.main.child.home.search.adapter;

import android.content.Context;

import com.eltatia.business.manager.IImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSearchAdapter_Factory implements Factory<HomeSearchAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IImageManager> imageManagerProvider;

  public HomeSearchAdapter_Factory(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider) {
    this.contextProvider = contextProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public HomeSearchAdapter get() {
    // Providers are queried in constructor-argument order, context before image manager, on every
    // call, so each call yields a new adapter.
    return newInstance(contextProvider.get(), imageManagerProvider.get());
  }

  public static HomeSearchAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IImageManager> imageManagerProvider) {
    return new HomeSearchAdapter_Factory(contextProvider, imageManagerProvider);
  }

  public static HomeSearchAdapter newInstance(Context context, IImageManager imageManager) {
    return new HomeSearchAdapter(context, imageManager);
  }
}
