/*
 * Makes CartScreenManager objects, which take no dependencies, from one shared factory object.
 */
package com.eltatia.eltatia.scene.main.child.cart;

import dagger.internal.Factory;

public final class CartScreenManager_Factory implements Factory<CartScreenManager> {
  @Override
  public CartScreenManager get() {
    return newInstance();
  }

  public static CartScreenManager_Factory create() {
    // Returns the same holder instance on each call, yet get still builds a new CartScreenManager
    // on every call.
    return InstanceHolder.INSTANCE;
  }

  public static CartScreenManager newInstance() {
    return new CartScreenManager();
  }

  private static final class InstanceHolder {
    private static final CartScreenManager_Factory INSTANCE = new CartScreenManager_Factory();
  }
}
