/*
 * Declares the method a Dagger component implements to fill a MaintenanceActivity's injected
 * fields.
 */
package com.eltatia.eltatia.scene.maintenance;

public interface MaintenanceActivity_GeneratedInjector {
  void injectMaintenanceActivity(MaintenanceActivity maintenanceActivity);
}
