/*
 * Lets a Dagger component inject the fields of a LoyaltyInfoActivity.
 */
package com.eltatia.eltatia.scene.loyalty.info;

public interface LoyaltyInfoActivity_GeneratedInjector {
  void injectLoyaltyInfoActivity(LoyaltyInfoActivity loyaltyInfoActivity);
}
