package com.eltatia.eltatia.scene.main.child.settings.obd;

// This is an intermediate class to inject into which depends on the individual component in use.
public interface ObdActivity_GeneratedInjector {
  /**
   * Dagger calls this to fill the injected fields of an existing ObdActivity.
   */
  void injectObdActivity(ObdActivity obdActivity);
}
