/*
 * Declares the method a Dagger component uses to fill an AddVehicleActivity's fields.
 */
package com.eltatia.eltatia.scene.vehicle.add;

public interface AddVehicleActivity_GeneratedInjector {
  void injectAddVehicleActivity(AddVehicleActivity AddVehicleActivity);
}
