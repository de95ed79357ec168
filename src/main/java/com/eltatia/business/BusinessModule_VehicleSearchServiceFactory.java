/*
 * Builds the vehicle search service by passing five dependencies to
 * BusinessModule.vehicleSearchService. An instance holds the module and one Provider per
 * dependency. Each get() reads every provider at that moment and passes the values, in constructor
 * order, to the static vehicleSearchService method, which calls the module and rejects a null
 * result. create() is only a static route to the constructor, and the static method can be called
 * directly when the dependencies are already at hand. Nothing is cached here, so each get() yields
 * whatever the module returns for that call.
 */
package com.eltatia.business;

import com.eltatia.business.manager.ICacheManager;
import com.eltatia.business.service.ICultureService;
import com.eltatia.business.service.IVehicleSearchService;
import com.eltatia.remote.IRemoteKTypeProvider;
import com.eltatia.remote.IRemoteSearchVehicleProvider;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_VehicleSearchServiceFactory implements Factory<IVehicleSearchService> {
  /**
   * Module instance whose vehicleSearchService method does the construction; it is the receiver of
   * that call, not one of its arguments.
   */
  private final BusinessModule module;

  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<IRemoteKTypeProvider> remoteKTypeProvider;

  private final Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider;

  private final Provider<ICacheManager> cacheManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public BusinessModule_VehicleSearchServiceFactory(BusinessModule module,
      Provider<ICultureService> cultureServiceProvider,
      Provider<IRemoteKTypeProvider> remoteKTypeProvider,
      Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider,
      Provider<ICacheManager> cacheManagerProvider, Provider<IPrefManager> prefManagerProvider) {
    this.module = module;
    this.cultureServiceProvider = cultureServiceProvider;
    this.remoteKTypeProvider = remoteKTypeProvider;
    this.remoteSearchVehicleProvider = remoteSearchVehicleProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public IVehicleSearchService get() {
    // Java evaluates arguments left to right, so the providers are read in this fixed order on
    // every call, and any side effects of their get() happen in that order each time.
    return vehicleSearchService(module, cultureServiceProvider.get(), remoteKTypeProvider.get(), remoteSearchVehicleProvider.get(), cacheManagerProvider.get(), prefManagerProvider.get());
  }

  public static BusinessModule_VehicleSearchServiceFactory create(BusinessModule module,
      Provider<ICultureService> cultureServiceProvider,
      Provider<IRemoteKTypeProvider> remoteKTypeProvider,
      Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider,
      Provider<ICacheManager> cacheManagerProvider, Provider<IPrefManager> prefManagerProvider) {
    return new BusinessModule_VehicleSearchServiceFactory(module, cultureServiceProvider, remoteKTypeProvider, remoteSearchVehicleProvider, cacheManagerProvider, prefManagerProvider);
  }

  public static IVehicleSearchService vehicleSearchService(BusinessModule instance,
      ICultureService cultureService, IRemoteKTypeProvider remoteKTypeProvider,
      IRemoteSearchVehicleProvider remoteSearchVehicleProvider, ICacheManager cacheManager,
      IPrefManager prefManager) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers of get() never receive a null service.
    return Preconditions.checkNotNull(instance.vehicleSearchService(cultureService, remoteKTypeProvider, remoteSearchVehicleProvider, cacheManager, prefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
