/*
 * Supplies the keyboard manager by calling HomeVideoModule.keyboardManager on each get, with no
 * caching of its own; in DaggerHomeVideoComponent a DoubleCheck wrapper makes it one instance per
 * component.
 */
package com.eltatia.eltatia.scene.main.child.home.video;

import com.eltatia.business.manager.IKeyboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeVideoModule_KeyboardManagerFactory implements Factory<IKeyboardManager> {
  private final HomeVideoModule module;

  public HomeVideoModule_KeyboardManagerFactory(HomeVideoModule module) {
    this.module = module;
  }

  @Override
  public IKeyboardManager get() {
    return keyboardManager(module);
  }

  public static HomeVideoModule_KeyboardManagerFactory create(HomeVideoModule module) {
    return new HomeVideoModule_KeyboardManagerFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message shown.
   */
  public static IKeyboardManager keyboardManager(HomeVideoModule instance) {
    return Preconditions.checkNotNull(instance.keyboardManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
