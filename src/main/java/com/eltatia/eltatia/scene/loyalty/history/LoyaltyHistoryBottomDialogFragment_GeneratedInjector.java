/*
 * Declares the method a Dagger component uses to fill a LoyaltyHistoryBottomDialogFragment's
 * injected fields.
 */
package com.eltatia.eltatia.scene.loyalty.history;

public interface LoyaltyHistoryBottomDialogFragment_GeneratedInjector {
  void injectLoyaltyHistoryBottomDialogFragment(
      LoyaltyHistoryBottomDialogFragment loyaltyHistoryBottomDialogFragment);
}
