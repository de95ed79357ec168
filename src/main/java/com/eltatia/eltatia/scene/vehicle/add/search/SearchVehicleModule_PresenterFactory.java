/*
 * Builds a SearchVehiclePresenter from a SearchVehicleModule and three dependencies that are held
 * as providers. get resolves the vehicle search service, the vehicle service and the analytics
 * manager in that order. It then passes them to the static presenter method, which calls
 * module.presenter and rejects a null result. Nothing is cached here, so each get can fetch the
 * services and ask the module again; the component wraps this factory in DoubleCheck when it wants
 * a single presenter.
 */
package com.eltatia.eltatia.scene.vehicle.add.search;

import com.eltatia.business.service.IVehicleSearchService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchVehicleModule_PresenterFactory implements Factory<SearchVehiclePresenter> {
  private final SearchVehicleModule module;

  private final Provider<IVehicleSearchService> vehicleSearchServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public SearchVehicleModule_PresenterFactory(
      SearchVehicleModule module,
      Provider<IVehicleSearchService> vehicleSearchServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.vehicleSearchServiceProvider = vehicleSearchServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SearchVehiclePresenter get() {
    // The providers are only called here, not in the constructor, so creating the factory during
    // component initialization never touches the app component.
    return presenter(
        module,
        vehicleSearchServiceProvider.get(),
        vehicleServiceProvider.get(),
        analyticsManagerProvider.get());
  }

  public static SearchVehicleModule_PresenterFactory create(
      SearchVehicleModule module,
      Provider<IVehicleSearchService> vehicleSearchServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new SearchVehicleModule_PresenterFactory(
        module, vehicleSearchServiceProvider, vehicleServiceProvider, analyticsManagerProvider);
  }

  /**
   * Takes already resolved instances rather than providers, so it can be used without a factory. A
   * null from module.presenter raises NullPointerException with the given message.
   */
  public static SearchVehiclePresenter presenter(
      SearchVehicleModule instance,
      IVehicleSearchService vehicleSearchService,
      IVehicleService vehicleService,
      IAnalyticsManager analyticsManager) {
    return Preconditions.checkNotNull(
        instance.presenter(vehicleSearchService, vehicleService, analyticsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
