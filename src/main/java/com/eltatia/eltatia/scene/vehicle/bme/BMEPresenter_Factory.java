/*
 * Supplies BMEPresenter instances for Dagger from three providers: a vehicle search service, an
 * analytics manager and an Android Context. Each get() reads all three once, in that order, and
 * passes them to newInstance, which calls the BMEPresenter constructor.
 */
package com.eltatia.eltatia.scene.vehicle.bme;

import android.content.Context;

import com.eltatia.business.service.IVehicleSearchService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BMEPresenter_Factory implements Factory<BMEPresenter> {
  private final Provider<IVehicleSearchService> vehicleSearchServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Context> contextProvider;

  public BMEPresenter_Factory(Provider<IVehicleSearchService> vehicleSearchServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Context> contextProvider) {
    this.vehicleSearchServiceProvider = vehicleSearchServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BMEPresenter get() {
    // No value is cached between calls, so two get() calls build two presenters even if the
    // providers hand back the same dependencies.
    return newInstance(vehicleSearchServiceProvider.get(), analyticsManagerProvider.get(), contextProvider.get());
  }

  public static BMEPresenter_Factory create(
      Provider<IVehicleSearchService> vehicleSearchServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Context> contextProvider) {
    return new BMEPresenter_Factory(vehicleSearchServiceProvider, analyticsManagerProvider, contextProvider);
  }

  // Builds a presenter from dependencies already in hand, without touching any provider.
  public static BMEPresenter newInstance(IVehicleSearchService vehicleSearchService,
      AnalyticsManager analyticsManager, Context context) {
    return new BMEPresenter(vehicleSearchService, analyticsManager, context);
  }
}
