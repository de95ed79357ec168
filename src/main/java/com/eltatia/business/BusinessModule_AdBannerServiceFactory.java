/*
 * Supplies IAdService instances for dependency injection by calling BusinessModule.adBannerService
 * with an IRemoteSearchVehicleProvider taken from a Provider each time get() runs, and rejects a
 * null result with a NullPointerException.
 */
package com.eltatia.business;

import com.eltatia.business.service.IAdService;
import com.eltatia.remote.IRemoteSearchVehicleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_AdBannerServiceFactory implements Factory<IAdService> {
  private final BusinessModule module;

  /**
   * Read only inside get(), so no search-vehicle provider is resolved when this factory is
   * constructed.
   */
  private final Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider;

  public BusinessModule_AdBannerServiceFactory(BusinessModule module,
      Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider) {
    this.module = module;
    this.remoteSearchVehicleProvider = remoteSearchVehicleProvider;
  }

  @Override
  public IAdService get() {
    return adBannerService(module, remoteSearchVehicleProvider.get());
  }

  public static BusinessModule_AdBannerServiceFactory create(BusinessModule module,
      Provider<IRemoteSearchVehicleProvider> remoteSearchVehicleProvider) {
    return new BusinessModule_AdBannerServiceFactory(module, remoteSearchVehicleProvider);
  }

  /**
   * Static form usable without a factory instance; it fails fast with a NullPointerException
   * carrying the given message if the module method returns null.
   */
  public static IAdService adBannerService(BusinessModule instance,
      IRemoteSearchVehicleProvider remoteSearchVehicleProvider) {
    return Preconditions.checkNotNull(instance.adBannerService(remoteSearchVehicleProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
