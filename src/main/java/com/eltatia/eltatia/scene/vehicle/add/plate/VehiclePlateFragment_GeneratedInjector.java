/*
 * Declares one method that injects dependencies into a given VehiclePlateFragment.
 */
package com.eltatia.eltatia.scene.vehicle.add.plate;

public interface VehiclePlateFragment_GeneratedInjector {
  void injectVehiclePlateFragment(VehiclePlateFragment vehiclePlateFragment);
}
