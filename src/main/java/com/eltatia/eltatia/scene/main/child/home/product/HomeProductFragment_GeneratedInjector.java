/*
 * Declares the one method that fills a HomeProductFragment's dependencies.
 */
package com.eltatia.eltatia.scene.main.child.home.product;

public interface HomeProductFragment_GeneratedInjector {
  void injectHomeProductFragment(HomeProductFragment homeProductFragment);
}
