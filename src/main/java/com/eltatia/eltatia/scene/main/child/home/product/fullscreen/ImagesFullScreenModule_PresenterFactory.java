/*
 * Supplies the ImagesFullScreenPresenter by delegating to the module's presenter method, with no
 * inputs besides the module and no caching of its own.
 */
package com.eltatia.eltatia.scene.main.child.home.product.fullscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImagesFullScreenModule_PresenterFactory implements Factory<ImagesFullScreenPresenter> {
  private final ImagesFullScreenModule module;

  public ImagesFullScreenModule_PresenterFactory(ImagesFullScreenModule module) {
    this.module = module;
  }

  @Override
  public ImagesFullScreenPresenter get() {
    return presenter(module);
  }

  public static ImagesFullScreenModule_PresenterFactory create(ImagesFullScreenModule module) {
    return new ImagesFullScreenModule_PresenterFactory(module);
  }

  public static ImagesFullScreenPresenter presenter(ImagesFullScreenModule instance) {
    // A null presenter from the module throws NullPointerException here instead of reaching the
    // activity.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
