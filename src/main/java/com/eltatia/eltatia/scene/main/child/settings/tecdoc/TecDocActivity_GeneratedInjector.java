package com.eltatia.eltatia.scene.main.child.settings.tecdoc;

// This is an intermediate class to inject into which depends on the individual component in use.
public interface TecDocActivity_GeneratedInjector {
  /**
   * Dagger calls this to fill the injected fields of an existing TecDocActivity.
   */
  void injectTecDocActivity(TecDocActivity tecDocActivity);
}
