/*
 * Declares the method a Dagger component uses to fill a VehicleGenericFragment's fields.
 */
package com.eltatia.eltatia.scene.vehicle.add.generic;

public interface VehicleGenericFragment_GeneratedInjector {
  void injectVehicleGenericFragment(VehicleGenericFragment VehicleGenericFragment);
}
