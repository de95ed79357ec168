/*
 * Provides IUrlService by handing an IVehicleService and an IPrefManager, fetched from their
 * Providers on each get(), to BusinessModule.urlService, and rejects a null result. IUrlService is
 * itself requested by the selector factory.
 */
package com.eltatia.business;

import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_UrlServiceFactory implements Factory<IUrlService> {
  private final BusinessModule module;

  /**
   * Resolved before prefManagerProvider in get(), so a failure here stops construction before
   * preferences are read.
   */
  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public BusinessModule_UrlServiceFactory(BusinessModule module,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.module = module;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public IUrlService get() {
    return urlService(module, vehicleServiceProvider.get(), prefManagerProvider.get());
  }

  public static BusinessModule_UrlServiceFactory create(BusinessModule module,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new BusinessModule_UrlServiceFactory(module, vehicleServiceProvider, prefManagerProvider);
  }

  /**
   * Forwards both arguments unchanged to the module. A null return becomes a NullPointerException
   * with the given message.
   */
  public static IUrlService urlService(BusinessModule instance, IVehicleService vehicleService,
      IPrefManager prefManager) {
    return Preconditions.checkNotNull(instance.urlService(vehicleService, prefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
