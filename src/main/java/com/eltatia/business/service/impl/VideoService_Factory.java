/*
 * Creates VideoService from the vehicle service and a remote video provider. get() resolves both
 * Providers and delegates to newInstance, which calls the VideoService constructor.
 */
package com.eltatia.business.service.impl;

import com.eltatia.business.service.IVehicleService;
import com.eltatia.remote.IRemoteVideoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoService_Factory implements Factory<VideoService> {
  /**
   * The vehicle service is taken as IVehicleService, so VideoService receives whatever
   * implementation is bound to that interface, resolved again through this Provider on every get()
   * call.
   */
  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IRemoteVideoProvider> remoteVideoProvider;

  public VideoService_Factory(Provider<IVehicleService> vehicleServiceProvider,
      Provider<IRemoteVideoProvider> remoteVideoProvider) {
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.remoteVideoProvider = remoteVideoProvider;
  }

  @Override
  public VideoService get() {
    return newInstance(vehicleServiceProvider.get(), remoteVideoProvider.get());
  }

  public static VideoService_Factory create(Provider<IVehicleService> vehicleServiceProvider,
      Provider<IRemoteVideoProvider> remoteVideoProvider) {
    return new VideoService_Factory(vehicleServiceProvider, remoteVideoProvider);
  }

  public static VideoService newInstance(IVehicleService vehicleService,
      IRemoteVideoProvider remoteVideoProvider) {
    return new VideoService(vehicleService, remoteVideoProvider);
  }
}
