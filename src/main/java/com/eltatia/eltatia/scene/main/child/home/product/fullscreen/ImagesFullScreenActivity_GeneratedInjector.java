/*
 * Declares the hook a component uses to inject an ImagesFullScreenActivity.
 */
package com.eltatia.eltatia.scene.main.child.home.product.fullscreen;

public interface ImagesFullScreenActivity_GeneratedInjector {
  void injectImagesFullScreenActivity(ImagesFullScreenActivity imagesFullScreenActivity);
}
