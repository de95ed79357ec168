/*
 * Creates FireBaseAnalyticsManager objects from five providers: a Context, a vehicle service, a
 * flow manager, a preference manager and an AnalyticsDataManager. create only stores the
 * providers. get resolves all five and passes them to newInstance, which calls the constructor
 * directly; newInstance can also be called with objects that are already built. Values travel by
 * position, so the parameter order of create, the constructor and newInstance must stay matched
 * with the FireBaseAnalyticsManager constructor.
 */
package com.eltatia.eltatia.manager.analytics;

import android.content.Context;

import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.flow.IFlowManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireBaseAnalyticsManager_Factory implements Factory<FireBaseAnalyticsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IFlowManager> flowManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  /**
   * Resolved last in get, after the context, vehicle, flow and preference providers.
   */
  private final Provider<AnalyticsDataManager> analyticsDataManagerProvider;

  public FireBaseAnalyticsManager_Factory(Provider<Context> contextProvider,
      Provider<IVehicleService> vehicleServiceProvider, Provider<IFlowManager> flowManagerProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    this.contextProvider = contextProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.flowManagerProvider = flowManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsDataManagerProvider = analyticsDataManagerProvider;
  }

  @Override
  public FireBaseAnalyticsManager get() {
    // Every dependency is resolved on each call, so two calls yield two separate managers unless
    // the providers or a wrapper cache results.
    return newInstance(contextProvider.get(), vehicleServiceProvider.get(), flowManagerProvider.get(), prefManagerProvider.get(), analyticsDataManagerProvider.get());
  }

  public static FireBaseAnalyticsManager_Factory create(Provider<Context> contextProvider,
      Provider<IVehicleService> vehicleServiceProvider, Provider<IFlowManager> flowManagerProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    return new FireBaseAnalyticsManager_Factory(contextProvider, vehicleServiceProvider, flowManagerProvider, prefManagerProvider, analyticsDataManagerProvider);
  }

  public static FireBaseAnalyticsManager newInstance(Context context,
      IVehicleService vehicleService, IFlowManager flowManager, IPrefManager prefManager,
      AnalyticsDataManager analyticsDataManager) {
    return new FireBaseAnalyticsManager(context, vehicleService, flowManager, prefManager, analyticsDataManager);
  }
}
