/*
 * Builds a BMEPresenter from a BMEModule plus the vehicle search service, the analytics manager
 * and the string manager, each obtained through a provider. get resolves them in that order and
 * forwards them to the static presenter method. That method calls module.presenter and rejects a
 * null result with NullPointerException. The factory holds no presenter, so repeated get calls ask
 * the module again; DaggerBMEComponent wraps it in DoubleCheck to keep one.
 */
package com.eltatia.eltatia.scene.vehicle.bme;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IVehicleSearchService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BMEModule_PresenterFactory implements Factory<BMEPresenter> {
  private final BMEModule module;

  private final Provider<IVehicleSearchService> vehicleSearchServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IStringManager> stringManagerProvider;

  public BMEModule_PresenterFactory(
      BMEModule module,
      Provider<IVehicleSearchService> vehicleSearchServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IStringManager> stringManagerProvider) {
    this.module = module;
    this.vehicleSearchServiceProvider = vehicleSearchServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public BMEPresenter get() {
    // Dependencies are resolved at get time, not at construction, so building this factory in
    // initialize does not touch the app component.
    return presenter(
        module,
        vehicleSearchServiceProvider.get(),
        analyticsManagerProvider.get(),
        stringManagerProvider.get());
  }

  public static BMEModule_PresenterFactory create(
      BMEModule module,
      Provider<IVehicleSearchService> vehicleSearchServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IStringManager> stringManagerProvider) {
    return new BMEModule_PresenterFactory(
        module, vehicleSearchServiceProvider, analyticsManagerProvider, stringManagerProvider);
  }

  /**
   * Usable with already resolved instances, without constructing a factory.
   */
  public static BMEPresenter presenter(
      BMEModule instance,
      IVehicleSearchService vehicleSearchService,
      IAnalyticsManager analyticsManager,
      IStringManager stringManager) {
    return Preconditions.checkNotNull(
        instance.presenter(vehicleSearchService, analyticsManager, stringManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
