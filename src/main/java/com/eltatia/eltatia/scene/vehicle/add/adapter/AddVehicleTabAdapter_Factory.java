/*
 * Builds an AddVehicleTabAdapter from a Context taken from the held provider; get() fetches the
 * Context on every call and passes it to newInstance, which is also callable directly with a
 * Context already in hand.
 */
package com.eltatia.eltatia.scene.vehicle.add.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVehicleTabAdapter_Factory implements Factory<AddVehicleTabAdapter> {
  private final Provider<Context> contextProvider;

  public AddVehicleTabAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddVehicleTabAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static AddVehicleTabAdapter_Factory create(Provider<Context> contextProvider) {
    return new AddVehicleTabAdapter_Factory(contextProvider);
  }

  public static AddVehicleTabAdapter newInstance(Context context) {
    return new AddVehicleTabAdapter(context);
  }
}
