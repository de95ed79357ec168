/*
 * Declares the hook a component implements to inject a HomeSearchFragment.
 */
package com.eltatia.eltatia.scene.main.child.home.search;

public interface HomeSearchFragment_GeneratedInjector {
  void injectHomeSearchFragment(HomeSearchFragment fragment);
}
