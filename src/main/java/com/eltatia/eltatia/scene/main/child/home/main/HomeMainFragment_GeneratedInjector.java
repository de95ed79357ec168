/*
 * Declares how a component injects dependencies into a HomeMainFragment.
 */
package com.eltatia.eltatia.scene.main.child.home.main;

public interface HomeMainFragment_GeneratedInjector {
  void injectHomeMainFragment(HomeMainFragment homeMainFragment);
}
