/*
 * Builds the HomeVideoPresenter from the module and four services. get resolves each provider at
 * that moment and passes the results to the static providePresenter, which calls
 * HomeVideoModule.providePresenter and null-checks what it returns. Because providePresenter is
 * static, callers that already hold the four values can build a presenter without creating a
 * factory.
 */
package com.eltatia.eltatia.scene.main.child.home.video;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IMaintenanceService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeVideoModule_ProvidePresenterFactory implements Factory<HomeVideoPresenter> {
  private final HomeVideoModule module;

  private final Provider<IMaintenanceService> maintenanceServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IStringManager> stringManagerProvider;

  public HomeVideoModule_ProvidePresenterFactory(HomeVideoModule module,
      Provider<IMaintenanceService> maintenanceServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IStringManager> stringManagerProvider) {
    this.module = module;
    this.maintenanceServiceProvider = maintenanceServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public HomeVideoPresenter get() {
    // Arguments are evaluated left to right, so the maintenance service is fetched first. A
    // failure in any provider stops the later providers from being called and the module from
    // being invoked.
    return providePresenter(module, maintenanceServiceProvider.get(), vehicleServiceProvider.get(), analyticsManagerProvider.get(), stringManagerProvider.get());
  }

  public static HomeVideoModule_ProvidePresenterFactory create(HomeVideoModule module,
      Provider<IMaintenanceService> maintenanceServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IStringManager> stringManagerProvider) {
    return new HomeVideoModule_ProvidePresenterFactory(module, maintenanceServiceProvider, vehicleServiceProvider, analyticsManagerProvider, stringManagerProvider);
  }

  /**
   * Passes the four services to the module in the order received. A null presenter from the module
   * throws NullPointerException with the message shown.
   */
  public static HomeVideoPresenter providePresenter(HomeVideoModule instance,
      IMaintenanceService maintenanceService, IVehicleService vehicleService,
      IAnalyticsManager analyticsManager, IStringManager stringManager) {
    return Preconditions.checkNotNull(instance.providePresenter(maintenanceService, vehicleService, analyticsManager, stringManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
