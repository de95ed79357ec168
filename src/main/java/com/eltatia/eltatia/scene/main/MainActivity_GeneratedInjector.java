/*
 * Lets a Dagger component inject the fields of a MainActivity.
 */
package com.eltatia.eltatia.scene.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
