/*
 * Builds ImagesFullScreenPresenter objects, which need no dependencies, so no providers are held.
 */
package com.eltatia.eltatia.scene.main.child.home.product.fullscreen;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImagesFullScreenPresenter_Factory implements Factory<ImagesFullScreenPresenter> {
  @Override
  public ImagesFullScreenPresenter get() {
    return newInstance();
  }

  public static ImagesFullScreenPresenter_Factory create() {
    // create hands out one shared factory kept in a nested holder class, which is initialized on
    // first access; get still builds a new presenter on every call.
    return InstanceHolder.INSTANCE;
  }

  public static ImagesFullScreenPresenter newInstance() {
    return new ImagesFullScreenPresenter();
  }

  private static final class InstanceHolder {
    private static final ImagesFullScreenPresenter_Factory INSTANCE = new ImagesFullScreenPresenter_Factory();
  }
}
