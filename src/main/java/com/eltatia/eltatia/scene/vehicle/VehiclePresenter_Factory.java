/*
 * Builds VehiclePresenter instances for Dagger from a vehicle service, an analytics manager and an
 * Android Context. get() asks each stored provider for a value on every call, in constructor
 * order, and passes them to newInstance, which simply calls the presenter constructor; create and
 * newInstance let callers build the factory or a presenter without going through the component.
 */
package com.eltatia.eltatia.scene.vehicle;

import android.content.Context;

import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehiclePresenter_Factory implements Factory<VehiclePresenter> {
  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Context> contextProvider;

  public VehiclePresenter_Factory(Provider<IVehicleService> vehicleServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Context> contextProvider) {
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VehiclePresenter get() {
    // Whether repeated calls share dependencies depends on the providers' own scoping, not on this
    // factory.
    return newInstance(vehicleServiceProvider.get(), analyticsManagerProvider.get(), contextProvider.get());
  }

  public static VehiclePresenter_Factory create(Provider<IVehicleService> vehicleServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Context> contextProvider) {
    return new VehiclePresenter_Factory(vehicleServiceProvider, analyticsManagerProvider, contextProvider);
  }

  public static VehiclePresenter newInstance(IVehicleService vehicleService,
      AnalyticsManager analyticsManager, Context context) {
    return new VehiclePresenter(vehicleService, analyticsManager, context);
  }
}
