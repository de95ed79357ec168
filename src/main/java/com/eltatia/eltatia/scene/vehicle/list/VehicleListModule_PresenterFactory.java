/*
 * Produces a VehicleListPresenter by pulling a vehicle service, analytics manager, pref manager
 * and string manager from their providers and passing them to VehicleListModule.presenter. The
 * constructor and create only store the module and providers, so nothing is resolved until get
 * runs. The static presenter method can also be called directly with values already in hand.
 */
package com.eltatia.eltatia.scene.vehicle.list;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleListModule_PresenterFactory implements Factory<VehicleListPresenter> {
  private final VehicleListModule module;

  /**
   * Providers are stored rather than their values so that resolution waits until get.
   */
  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IStringManager> stringManagerProvider;

  public VehicleListModule_PresenterFactory(VehicleListModule module,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IStringManager> stringManagerProvider) {
    this.module = module;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public VehicleListPresenter get() {
    // Arguments are fetched left to right, so a provider that fails stops the call after the
    // earlier ones have already been asked; each call fetches all four anew and asks the module
    // for a presenter again unless the caller caches the result.
    return presenter(module, vehicleServiceProvider.get(), analyticsManagerProvider.get(), prefManagerProvider.get(), stringManagerProvider.get());
  }

  public static VehicleListModule_PresenterFactory create(VehicleListModule module,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IStringManager> stringManagerProvider) {
    return new VehicleListModule_PresenterFactory(module, vehicleServiceProvider, analyticsManagerProvider, prefManagerProvider, stringManagerProvider);
  }

  public static VehicleListPresenter presenter(VehicleListModule instance,
      IVehicleService vehicleService, IAnalyticsManager analyticsManager, IPrefManager prefManager,
      IStringManager stringManager) {
    // A null presenter from the module triggers NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.presenter(vehicleService, analyticsManager, prefManager, stringManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
