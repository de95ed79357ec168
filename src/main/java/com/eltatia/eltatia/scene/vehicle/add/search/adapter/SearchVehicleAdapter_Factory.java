/*
 * Supplies SearchVehicleAdapter instances for Dagger. It reads an Android Context from its
 * provider on each get() and passes it to the adapter constructor through newInstance.
 */
package com.eltatia.eltatia.scene.vehicle.add.search.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchVehicleAdapter_Factory implements Factory<SearchVehicleAdapter> {
  private final Provider<Context> contextProvider;

  public SearchVehicleAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchVehicleAdapter get() {
    return newInstance(contextProvider.get());
  }

  // Does the same as the public constructor, giving a static way to wire the context provider in.
  public static SearchVehicleAdapter_Factory create(Provider<Context> contextProvider) {
    return new SearchVehicleAdapter_Factory(contextProvider);
  }

  public static SearchVehicleAdapter newInstance(Context context) {
    return new SearchVehicleAdapter(context);
  }
}
