/*
 * Declares one method that injects dependencies into a given BMEActivity instance.
 */
package com.eltatia.eltatia.scene.vehicle.bme;

public interface BMEActivity_GeneratedInjector {
  void injectBMEActivity(BMEActivity bMEActivity);
}
