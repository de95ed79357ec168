/*
 * Declares the one method that fills in a CartFragment's injected members.
 */
package com.eltatia.eltatia.scene.main.child.cart;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
