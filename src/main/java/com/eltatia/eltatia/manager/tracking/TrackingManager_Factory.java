/*
 * Produces TrackingManager objects from providers for a Context, a preference manager, a remote
 * configuration manager, a tracking service and an analytics manager. create only stores the
 * providers, and nothing is resolved until get. get fetches one value from each provider and
 * forwards them by position to newInstance, which calls the TrackingManager constructor. The
 * analytics dependency is typed as the IAnalyticsManager interface, so the tracking manager
 * receives whichever implementation the wider graph binds.
 */
package com.eltatia.eltatia.manager.tracking;

import android.content.Context;

import com.eltatia.business.service.ITrackingService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.config.IRemoteConfigManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingManager_Factory implements Factory<TrackingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public TrackingManager_Factory(Provider<Context> contextProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TrackingManager get() {
    // Provider lookups run in argument order, context first and analytics manager last. An
    // exception from any provider aborts construction before the constructor is reached.
    return newInstance(contextProvider.get(), prefManagerProvider.get(), remoteConfigManagerProvider.get(), trackingServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static TrackingManager_Factory create(Provider<Context> contextProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new TrackingManager_Factory(contextProvider, prefManagerProvider, remoteConfigManagerProvider, trackingServiceProvider, analyticsManagerProvider);
  }

  /**
   * Direct construction path that needs no providers; its argument order mirrors the
   * TrackingManager constructor.
   */
  public static TrackingManager newInstance(Context context, IPrefManager prefManager,
      IRemoteConfigManager remoteConfigManager, ITrackingService trackingService,
      IAnalyticsManager analyticsManager) {
    return new TrackingManager(context, prefManager, remoteConfigManager, trackingService, analyticsManager);
  }
}
