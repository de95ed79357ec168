/*
 * Declares the single method through which a HomeCatalogFragment receives its dependencies.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog;

public interface HomeCatalogFragment_GeneratedInjector {
  void injectHomeCatalogFragment(HomeCatalogFragment homeCatalogFragment);
}
