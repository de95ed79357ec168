/*
 * Declares the one method that fills in an AccountFragment's injected members.
 */
package com.eltatia.eltatia.scene.main.child.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
