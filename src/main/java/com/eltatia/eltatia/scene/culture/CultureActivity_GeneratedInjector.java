/*
 * Declares the one method through which a CultureActivity receives its injected fields.
 */
package com.eltatia.eltatia.scene.culture;

public interface CultureActivity_GeneratedInjector {
  void injectCultureActivity(CultureActivity cultureActivity);
}
