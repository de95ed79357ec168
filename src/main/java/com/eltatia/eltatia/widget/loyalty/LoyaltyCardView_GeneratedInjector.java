/*
 * Declares the hook that fills a LoyaltyCardView's injected fields.
 */
package com.eltatia.eltatia.widget.loyalty;

public interface LoyaltyCardView_GeneratedInjector {
  void injectLoyaltyCardView(LoyaltyCardView loyaltyCardView);
}
