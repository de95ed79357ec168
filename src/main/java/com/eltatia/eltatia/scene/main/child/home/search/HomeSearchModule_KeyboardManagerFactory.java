/*
 * Creates the keyboard manager by calling the module's keyboardManager method, which takes no
 * other input.
 */
package com.eltatia.eltatia.scene.main.child.home.search;

import com.eltatia.business.manager.IKeyboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeSearchModule_KeyboardManagerFactory implements Factory<IKeyboardManager> {
  private final HomeSearchModule module;

  public HomeSearchModule_KeyboardManagerFactory(HomeSearchModule module) {
    this.module = module;
  }

  @Override
  public IKeyboardManager get() {
    return keyboardManager(module);
  }

  public static HomeSearchModule_KeyboardManagerFactory create(HomeSearchModule module) {
    return new HomeSearchModule_KeyboardManagerFactory(module);
  }

  public static IKeyboardManager keyboardManager(HomeSearchModule instance) {
    // Asks the module again on each call and throws NullPointerException with this message when it
    // returns null.
    return Preconditions.checkNotNull(instance.keyboardManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
