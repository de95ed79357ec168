/*
 * Creates ObdPresenter objects from an AnalyticsManager provider and an IObdService provider.
 * get() reads both providers in constructor-argument order and hands the values to newInstance, so
 * each call yields a new presenter. newInstance alone lets a caller build one from values it
 * already holds.
 */
package com.eltatia.eltatia.scene.main.child.settings.obd;

import com.eltatia.business.service.IObdService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObdPresenter_Factory implements Factory<ObdPresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IObdService> obdServiceProvider;

  public ObdPresenter_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IObdService> obdServiceProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.obdServiceProvider = obdServiceProvider;
  }

  @Override
  public ObdPresenter get() {
    return newInstance(analyticsManagerProvider.get(), obdServiceProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached per provider pair.
   */
  public static ObdPresenter_Factory create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IObdService> obdServiceProvider) {
    return new ObdPresenter_Factory(analyticsManagerProvider, obdServiceProvider);
  }

  public static ObdPresenter newInstance(AnalyticsManager analyticsManager, IObdService obdService) {
    return new ObdPresenter(analyticsManager, obdService);
  }
}
