/*
 * Builds ImageSliderAdapter objects for Dagger from four providers: context, a coroutine scope, an
 * image manager and a player manager. The constructor and create only keep the providers. get
 * resolves all four and hands them to newInstance, which calls the adapter constructor with the
 * arguments in the same order.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter;

import android.content.Context;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.eltatia.manager.player.IPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageSliderAdapter_Factory implements Factory<ImageSliderAdapter> {
  private final Provider<Context> contextProvider;

  // Supplies the CoroutineScope passed as the adapter's second constructor argument; the scope's
  // lifetime comes from whatever binding backs this provider.
  private final Provider<CoroutineScope> fragmentCoroutineScopeProvider;

  private final Provider<IImageManager> imageManagerProvider;

  private final Provider<IPlayerManager> playerManagerProvider;

  public ImageSliderAdapter_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> fragmentCoroutineScopeProvider,
      Provider<IImageManager> imageManagerProvider, Provider<IPlayerManager> playerManagerProvider) {
    this.contextProvider = contextProvider;
    this.fragmentCoroutineScopeProvider = fragmentCoroutineScopeProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  @Override
  public ImageSliderAdapter get() {
    // Providers are resolved left to right on every call, so two calls give two adapters, each
    // holding whatever scope and managers the providers return at that time.
    return newInstance(contextProvider.get(), fragmentCoroutineScopeProvider.get(), imageManagerProvider.get(), playerManagerProvider.get());
  }

  public static ImageSliderAdapter_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> fragmentCoroutineScopeProvider,
      Provider<IImageManager> imageManagerProvider, Provider<IPlayerManager> playerManagerProvider) {
    return new ImageSliderAdapter_Factory(contextProvider, fragmentCoroutineScopeProvider, imageManagerProvider, playerManagerProvider);
  }

  // Lets a caller that already holds all four values build the adapter without providers.
  public static ImageSliderAdapter newInstance(Context context, CoroutineScope fragmentCoroutineScope,
      IImageManager imageManager, IPlayerManager playerManager) {
    return new ImageSliderAdapter(context, fragmentCoroutineScope, imageManager, playerManager);
  }
}
