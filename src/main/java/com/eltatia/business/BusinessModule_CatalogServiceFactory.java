/*
 * Provides ICatalogService by calling BusinessModule.catalogService with a remote search-vehicle
 * provider and a preference manager, each taken from its own Provider when get() runs. create()
 * and the public constructor both produce a factory. The static catalogService method does the
 * module call and the null check without one.
 */
package com.eltatia.business;

import com.eltatia.business.service.ICatalogService;
import com.eltatia.remote.IRemoteSearchVehicleProvider;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_CatalogServiceFactory implements Factory<ICatalogService> {
  private final BusinessModule module;

  private final Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider;

  /**
   * The cache, culture, selector, tracking and URL factories also request IPrefManager. Which
   * instance arrives is decided by whoever supplies this Provider.
   */
  private final Provider<IPrefManager> prefManagerProvider;

  public BusinessModule_CatalogServiceFactory(BusinessModule module,
      Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.module = module;
    this.remoteSearchVehicleProvider = remoteSearchVehicleProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public ICatalogService get() {
    return catalogService(module, remoteSearchVehicleProvider.get(), prefManagerProvider.get());
  }

  public static BusinessModule_CatalogServiceFactory create(BusinessModule module,
      Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new BusinessModule_CatalogServiceFactory(module, remoteSearchVehicleProvider, prefManagerProvider);
  }

  /**
   * Argument order must match BusinessModule.catalogService: search-vehicle provider first, then
   * preference manager. A null return raises NullPointerException.
   */
  public static ICatalogService catalogService(BusinessModule instance,
      IRemoteSearchVehicleProvider remoteSearchVehicleProvider, IPrefManager prefManager) {
    return Preconditions.checkNotNull(instance.catalogService(remoteSearchVehicleProvider, prefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
