/*
 * Creates SettingVideoPresenter objects from three providers: video service, vehicle service and
 * analytics manager. get() reads them in that order, which matches the constructor's parameter
 * order, and calls newInstance, so every get() yields a new presenter.
 */
package com.eltatia.eltatia.scene.main.child.settings.video;

import com.eltatia.business.service.IVehicleService;
import com.eltatia.business.service.IVideoService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingVideoPresenter_Factory implements Factory<SettingVideoPresenter> {
  private final Provider<IVideoService> videoServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Arguments are stored without checks. Swapping the two service providers would not compile,
   * since their generic types differ, and a null provider only surfaces as a NullPointerException
   * on the first get().
   */
  public SettingVideoPresenter_Factory(Provider<IVideoService> videoServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.videoServiceProvider = videoServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SettingVideoPresenter get() {
    return newInstance(videoServiceProvider.get(), vehicleServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static SettingVideoPresenter_Factory create(Provider<IVideoService> videoServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SettingVideoPresenter_Factory(videoServiceProvider, vehicleServiceProvider, analyticsManagerProvider);
  }

  /**
   * Usable without any providers, for example to build a presenter from values already in hand.
   */
  public static SettingVideoPresenter newInstance(IVideoService videoService,
      IVehicleService vehicleService, AnalyticsManager analyticsManager) {
    return new SettingVideoPresenter(videoService, vehicleService, analyticsManager);
  }
}
