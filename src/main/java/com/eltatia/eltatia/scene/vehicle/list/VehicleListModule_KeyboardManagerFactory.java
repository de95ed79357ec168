/*
 * Supplies an IKeyboardManager by calling VehicleListModule.keyboardManager() on every get; no
 * instance is cached here, so keeping one per component relies on the component's DoubleCheck
 * wrapper.
 */
package com.eltatia.eltatia.scene.vehicle.list;

import com.eltatia.business.manager.IKeyboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleListModule_KeyboardManagerFactory implements Factory<IKeyboardManager> {
  private final VehicleListModule module;

  public VehicleListModule_KeyboardManagerFactory(VehicleListModule module) {
    this.module = module;
  }

  @Override
  public IKeyboardManager get() {
    return keyboardManager(module);
  }

  public static VehicleListModule_KeyboardManagerFactory create(VehicleListModule module) {
    return new VehicleListModule_KeyboardManagerFactory(module);
  }

  public static IKeyboardManager keyboardManager(VehicleListModule instance) {
    // A null keyboard manager from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.keyboardManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
