/*
 * Declares the injection hook a component calls to fill a VehicleListActivity.
 */
package com.eltatia.eltatia.scene.vehicle.list;

public interface VehicleListActivity_GeneratedInjector {
  void injectVehicleListActivity(VehicleListActivity vehicleListActivity);
}
