/*
 * Creates a CartScreenManager by handing the string manager from its provider to
 * MainModule.cartScreenManager. Every get() repeats the fetch and the module call. Reuse comes
 * only from the component's DoubleCheck wrapper.
 */
package com.eltatia.eltatia.scene.main;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.eltatia.scene.main.child.cart.CartScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_CartScreenManagerFactory implements Factory<CartScreenManager> {
  private final MainModule module;

  private final Provider<IStringManager> stringManagerProvider;

  public MainModule_CartScreenManagerFactory(MainModule module,
      Provider<IStringManager> stringManagerProvider) {
    this.module = module;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public CartScreenManager get() {
    return cartScreenManager(module, stringManagerProvider.get());
  }

  public static MainModule_CartScreenManagerFactory create(MainModule module,
      Provider<IStringManager> stringManagerProvider) {
    return new MainModule_CartScreenManagerFactory(module, stringManagerProvider);
  }

  public static CartScreenManager cartScreenManager(MainModule module,
      IStringManager stringManager) {
    // A null CartScreenManager from the module throws NullPointerException with this message
    // rather than reaching the caller.
    return Preconditions.checkNotNull(module.cartScreenManager(stringManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
