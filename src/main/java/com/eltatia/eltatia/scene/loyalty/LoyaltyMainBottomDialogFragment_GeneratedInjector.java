/*
 * Declares the method a Dagger component uses to fill a LoyaltyMainBottomDialogFragment's injected
 * fields.
 */
package com.eltatia.eltatia.scene.loyalty;

public interface LoyaltyMainBottomDialogFragment_GeneratedInjector {
  void injectLoyaltyMainBottomDialogFragment(
      LoyaltyMainBottomDialogFragment loyaltyMainBottomDialogFragment);
}
