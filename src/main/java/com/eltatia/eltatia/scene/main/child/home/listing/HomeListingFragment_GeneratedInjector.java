/*
 * Declares the single method through which a component fills a HomeListingFragment's dependencies.
 */
package com.eltatia.eltatia.scene.main.child.home.listing;

public interface HomeListingFragment_GeneratedInjector {
  void injectHomeListingFragment(HomeListingFragment homeListingFragment);
}
