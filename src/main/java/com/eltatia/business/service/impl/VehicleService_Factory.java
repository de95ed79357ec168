/*
 * Builds VehicleService from a local vehicle store, preferences and a Kotlin CoroutineScope. get()
 * resolves the three Providers and passes their values to newInstance, which calls the
 * VehicleService constructor directly.
 */
package com.eltatia.business.service.impl;

import com.eltatia.local.ILocalVehicleProvider;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class VehicleService_Factory implements Factory<VehicleService> {
  private final Provider<ILocalVehicleProvider> localVehicleProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  /**
   * Supplies a kotlinx CoroutineScope that the factory only passes through, so the scope's
   * lifetime and cancellation are governed by the binding that provides it, and the graph must
   * hold a CoroutineScope binding for get() to work.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  public VehicleService_Factory(Provider<ILocalVehicleProvider> localVehicleProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    this.localVehicleProvider = localVehicleProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public VehicleService get() {
    return newInstance(localVehicleProvider.get(), prefManagerProvider.get(), appCoroutineScopeProvider.get());
  }

  public static VehicleService_Factory create(
      Provider<ILocalVehicleProvider> localVehicleProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new VehicleService_Factory(localVehicleProvider, prefManagerProvider, appCoroutineScopeProvider);
  }

  public static VehicleService newInstance(ILocalVehicleProvider localVehicleProvider,
      IPrefManager prefManager, CoroutineScope appCoroutineScope) {
    return new VehicleService(localVehicleProvider, prefManager, appCoroutineScope);
  }
}
