/*
 * Supplies BMEAdapter instances for Dagger from an Android Context provider and an IPrefManager
 * provider. Each get() reads both and passes them, context first, to the adapter constructor
 * through newInstance.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter;

import android.content.Context;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BMEAdapter_Factory implements Factory<BMEAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public BMEAdapter_Factory(Provider<Context> contextProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public BMEAdapter get() {
    // Every get() constructs a new BMEAdapter, and nothing here keeps or reuses an earlier one.
    return newInstance(contextProvider.get(), prefManagerProvider.get());
  }

  public static BMEAdapter_Factory create(Provider<Context> contextProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new BMEAdapter_Factory(contextProvider, prefManagerProvider);
  }

  // Can be called directly with a context and a preference manager to build an adapter outside the
  // provider path.
  public static BMEAdapter newInstance(Context context, IPrefManager prefManager) {
    return new BMEAdapter(context, prefManager);
  }
}
