/*
 * Provides IMaintenanceService from three inputs: a vehicle service, a remote video provider and a
 * local OBD history provider. get() resolves them in that order from their Providers and passes
 * them to BusinessModule.maintenanceService. A null result is rejected with a
 * NullPointerException. IVehicleService is also requested by the product, selector and URL
 * factories.
 */
package com.eltatia.business;

import com.eltatia.business.service.IMaintenanceService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.local.ILocalHistoryOBDProvider;
import com.eltatia.remote.IRemoteVideoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_MaintenanceServiceFactory implements Factory<IMaintenanceService> {
  private final BusinessModule module;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IRemoteVideoProvider> remoteVideoProvider;

  /**
   * The field is named localObdProvider, unlike its constructor parameter, but holds the same
   * Provider<ILocalHistoryOBDProvider>.
   */
  private final Provider<ILocalHistoryOBDProvider> localObdProvider;

  public BusinessModule_MaintenanceServiceFactory(BusinessModule module,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IRemoteVideoProvider> remoteVideoProvider,
      Provider<ILocalHistoryOBDProvider> localObdProvider) {
    this.module = module;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.remoteVideoProvider = remoteVideoProvider;
    this.localObdProvider = localObdProvider;
  }

  @Override
  public IMaintenanceService get() {
    return maintenanceService(module, vehicleServiceProvider.get(), remoteVideoProvider.get(), localObdProvider.get());
  }

  public static BusinessModule_MaintenanceServiceFactory create(BusinessModule module,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IRemoteVideoProvider> remoteVideoProvider,
      Provider<ILocalHistoryOBDProvider> localObdProvider) {
    return new BusinessModule_MaintenanceServiceFactory(module, vehicleServiceProvider, remoteVideoProvider, localObdProvider);
  }

  /**
   * Parameter order follows the module method: vehicle service, video provider, OBD history. Any
   * null return becomes a NullPointerException.
   */
  public static IMaintenanceService maintenanceService(BusinessModule instance,
      IVehicleService vehicleService, IRemoteVideoProvider remoteVideoProvider,
      ILocalHistoryOBDProvider localObd) {
    return Preconditions.checkNotNull(instance.maintenanceService(vehicleService, remoteVideoProvider, localObd), "Cannot return null from a non-@Nullable @Provides method");
  }
}
