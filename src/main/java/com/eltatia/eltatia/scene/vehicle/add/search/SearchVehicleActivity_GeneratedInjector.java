/*
 * Declares one method that injects dependencies into a given SearchVehicleActivity.
 */
package com.eltatia.eltatia.scene.vehicle.add.search;

public interface SearchVehicleActivity_GeneratedInjector {
  void injectSearchVehicleActivity(SearchVehicleActivity searchVehicleActivity);
}
