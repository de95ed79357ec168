/*
 * Declares the single method that sets the injected fields of a SplashActivity.
 */
package com.eltatia.eltatia.scene.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
