/*
 * Supplies a VehicleAdapter by calling VehicleListModule.adapter() on every get; nothing is cached
 * here, so the component's DoubleCheck wrapper is what keeps one shared adapter.
 */
package com.eltatia.eltatia.scene.vehicle.list;

import com.eltatia.eltatia.scene.vehicle.list.adapter.VehicleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleListModule_AdapterFactory implements Factory<VehicleAdapter> {
  private final VehicleListModule module;

  public VehicleListModule_AdapterFactory(VehicleListModule module) {
    this.module = module;
  }

  @Override
  public VehicleAdapter get() {
    return adapter(module);
  }

  public static VehicleListModule_AdapterFactory create(VehicleListModule module) {
    return new VehicleListModule_AdapterFactory(module);
  }

  public static VehicleAdapter adapter(VehicleListModule instance) {
    // A null adapter from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
