/*
 * Supplies an ITrackingManager by handing a Context, preference manager, remote config manager,
 * tracking service and analytics manager to AppModule.trackingManager. Two of those inputs,
 * IRemoteConfigManager and IAnalyticsManager, are also built by AppModule methods in this package.
 * Both arrive here through providers, so they are obtained only when get() runs. get() resolves
 * the five providers and passes them to the static trackingManager helper, which rejects a null
 * result.
 */
package com.eltatia.eltatia;

import android.content.Context;

import com.eltatia.business.service.ITrackingService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.config.IRemoteConfigManager;
import com.eltatia.eltatia.manager.tracking.ITrackingManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_TrackingManagerFactory implements Factory<ITrackingManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  /**
   * Nothing is asked of this provider until get() runs, so no remote config manager is obtained
   * just by building the factory.
   */
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public AppModule_TrackingManagerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ITrackingManager get() {
    // All five providers are resolved on each call, in the order the module method declares its
    // parameters, and then the module builds the manager.
    return trackingManager(module, contextProvider.get(), prefManagerProvider.get(), remoteConfigManagerProvider.get(), trackingServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static AppModule_TrackingManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new AppModule_TrackingManagerFactory(module, contextProvider, prefManagerProvider, remoteConfigManagerProvider, trackingServiceProvider, analyticsManagerProvider);
  }

  public static ITrackingManager trackingManager(AppModule module, Context context,
      IPrefManager prefManager, IRemoteConfigManager remoteConfigManager,
      ITrackingService trackingService, IAnalyticsManager analyticsManager) {
    // A null ITrackingManager from the module ends in a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(module.trackingManager(context, prefManager, remoteConfigManager, trackingService, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
