/*
 * Declares the method a Dagger component uses to fill a VehicleNIFragment's fields.
 */
package com.eltatia.eltatia.scene.vehicle.add.ni;

public interface VehicleNIFragment_GeneratedInjector {
  void injectVehicleNIFragment(VehicleNIFragment VehicleNIFragment);
}
