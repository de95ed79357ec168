/*
 * Declares the single method that injects an App instance's dependencies.
 */
package com.eltatia.eltatia;

public interface App_GeneratedInjector {
  void injectApp(App App);
}
