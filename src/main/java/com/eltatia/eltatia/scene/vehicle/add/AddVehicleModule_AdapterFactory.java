/*
 * Supplies an AddVehicleTabAdapter from AddVehicleModule.adapter and throws NullPointerException
 * on a null result. Each get calls the module again, so any reuse comes from the caller's
 * wrapping, such as DoubleCheck.
 */
package com.eltatia.eltatia.scene.vehicle.add;

import com.eltatia.eltatia.scene.vehicle.add.adapter.AddVehicleTabAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddVehicleModule_AdapterFactory implements Factory<AddVehicleTabAdapter> {
  private final AddVehicleModule module;

  public AddVehicleModule_AdapterFactory(AddVehicleModule module) {
    this.module = module;
  }

  @Override
  public AddVehicleTabAdapter get() {
    return adapter(module);
  }

  public static AddVehicleModule_AdapterFactory create(AddVehicleModule module) {
    return new AddVehicleModule_AdapterFactory(module);
  }

  public static AddVehicleTabAdapter adapter(AddVehicleModule instance) {
    return Preconditions.checkNotNull(
        instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
