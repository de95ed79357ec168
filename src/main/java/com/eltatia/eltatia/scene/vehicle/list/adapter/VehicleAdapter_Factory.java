/*
 * Supplies VehicleAdapter objects for Dagger. get() takes a Context from the stored provider at
 * call time and passes it through newInstance to the adapter constructor, so each call yields a
 * new adapter.
 */
package com.eltatia.eltatia.scene.vehicle.list.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleAdapter_Factory implements Factory<VehicleAdapter> {
  private final Provider<Context> contextProvider;

  public VehicleAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VehicleAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static VehicleAdapter_Factory create(Provider<Context> contextProvider) {
    return new VehicleAdapter_Factory(contextProvider);
  }

  public static VehicleAdapter newInstance(Context context) {
    return new VehicleAdapter(context);
  }
}
