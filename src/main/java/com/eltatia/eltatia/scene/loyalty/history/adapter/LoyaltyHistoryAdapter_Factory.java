/*
 * Supplies LoyaltyHistoryAdapter instances to Dagger: get takes a Context from the stored provider
 * and passes it to newInstance, and create only wraps a provider in a new factory.
 */
package com.eltatia.eltatia.scene.loyalty.history.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyHistoryAdapter_Factory implements Factory<LoyaltyHistoryAdapter> {
  private final Provider<Context> contextProvider;

  public LoyaltyHistoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyHistoryAdapter get() {
    // The provider is queried on each call, so every get builds a new adapter.
    return newInstance(contextProvider.get());
  }

  public static LoyaltyHistoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new LoyaltyHistoryAdapter_Factory(contextProvider);
  }

  public static LoyaltyHistoryAdapter newInstance(Context context) {
    return new LoyaltyHistoryAdapter(context);
  }
}
