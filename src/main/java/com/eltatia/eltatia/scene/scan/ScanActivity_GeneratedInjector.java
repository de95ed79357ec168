/*
 * Declares the single method that sets the injected fields of a ScanActivity.
 */
package com.eltatia.eltatia.scene.scan;

public interface ScanActivity_GeneratedInjector {
  void injectScanActivity(ScanActivity scanActivity);
}
