/*
 * Declares the method a Dagger component uses to fill a FilterActivity's injected fields.
 */
package com.eltatia.eltatia.scene.filters;

public interface FilterActivity_GeneratedInjector {
  void injectFilterActivity(FilterActivity filterActivity);
}
