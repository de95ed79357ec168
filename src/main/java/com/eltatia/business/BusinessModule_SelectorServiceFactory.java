/*
 * Provides ISelectorService from seven inputs: culture, vehicle and URL services, string and
 * preference managers, and chain and tire remote providers. get() resolves each Provider in that
 * order, passes the values to BusinessModule.selectorService, and refuses a null result. Three
 * inputs are themselves business services, and the URL factory also requests IVehicleService.
 * Whether the selector and its URL service end up sharing one vehicle service depends on the
 * Providers supplied.
 */
package com.eltatia.business;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.ICultureService;
import com.eltatia.business.service.ISelectorService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.remote.IRemoteChainProvider;
import com.eltatia.remote.IRemoteTireProvider;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every dependency is held as a Provider and read only inside get(), so constructing this factory
 * does nothing beyond storing references.
 */
public final class BusinessModule_SelectorServiceFactory implements Factory<ISelectorService> {
  private final BusinessModule module;

  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IStringManager> stringManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IRemoteChainProvider> remoteChainProvider;

  private final Provider<IRemoteTireProvider> remoteTireProvider;

  public BusinessModule_SelectorServiceFactory(BusinessModule module,
      Provider<ICultureService> cultureServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IUrlService> urlServiceProvider, Provider<IStringManager> stringManagerProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteChainProvider> remoteChainProvider,
      Provider<IRemoteTireProvider> remoteTireProvider) {
    this.module = module;
    this.cultureServiceProvider = cultureServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.remoteChainProvider = remoteChainProvider;
    this.remoteTireProvider = remoteTireProvider;
  }

  /**
   * If any Provider throws, resolution stops there and selectorService is never reached;
   * dependencies already resolved are simply dropped.
   */
  @Override
  public ISelectorService get() {
    return selectorService(module, cultureServiceProvider.get(), vehicleServiceProvider.get(), urlServiceProvider.get(), stringManagerProvider.get(), prefManagerProvider.get(), remoteChainProvider.get(), remoteTireProvider.get());
  }

  /**
   * Same parameter order as the constructor; the method only forwards to it.
   */
  public static BusinessModule_SelectorServiceFactory create(BusinessModule module,
      Provider<ICultureService> cultureServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IUrlService> urlServiceProvider, Provider<IStringManager> stringManagerProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteChainProvider> remoteChainProvider,
      Provider<IRemoteTireProvider> remoteTireProvider) {
    return new BusinessModule_SelectorServiceFactory(module, cultureServiceProvider, vehicleServiceProvider, urlServiceProvider, stringManagerProvider, prefManagerProvider, remoteChainProvider, remoteTireProvider);
  }

  /**
   * Argument order mirrors BusinessModule.selectorService. A null return raises
   * NullPointerException with the message below.
   */
  public static ISelectorService selectorService(BusinessModule instance,
      ICultureService cultureService, IVehicleService vehicleService, IUrlService urlService,
      IStringManager stringManager, IPrefManager prefManager,
      IRemoteChainProvider remoteChainProvider, IRemoteTireProvider remoteTireProvider) {
    return Preconditions.checkNotNull(instance.selectorService(cultureService, vehicleService, urlService, stringManager, prefManager, remoteChainProvider, remoteTireProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
