/*
 * Returns the keyboard manager that a BMEModule creates, which needs no other dependency; each get
 * asks the module again and a null result raises NullPointerException, so sharing one instance
 * depends on the DoubleCheck wrapper in DaggerBMEComponent.
 */
package com.eltatia.eltatia.scene.vehicle.bme;

import com.eltatia.business.manager.IKeyboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BMEModule_KeyboardManagerFactory implements Factory<IKeyboardManager> {
  private final BMEModule module;

  public BMEModule_KeyboardManagerFactory(BMEModule module) {
    this.module = module;
  }

  @Override
  public IKeyboardManager get() {
    return keyboardManager(module);
  }

  public static BMEModule_KeyboardManagerFactory create(BMEModule module) {
    return new BMEModule_KeyboardManagerFactory(module);
  }

  public static IKeyboardManager keyboardManager(BMEModule instance) {
    return Preconditions.checkNotNull(
        instance.keyboardManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
