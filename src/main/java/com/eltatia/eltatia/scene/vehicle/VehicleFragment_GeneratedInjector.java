/*
 * Declares the method a Dagger component uses to fill a VehicleFragment's fields.
 */
package com.eltatia.eltatia.scene.vehicle;

public interface VehicleFragment_GeneratedInjector {
  void injectVehicleFragment(VehicleFragment VehicleFragment);
}
