/*
 * Supplies an IAnalyticsManager by handing a Context, vehicle service, flow manager, preference
 * manager and AnalyticsDataManager to AppModule.analyticsManager. Each input comes from its own
 * provider, and all of them are resolved only when get() runs. get() then passes the values
 * through the static analyticsManager helper, which invokes the module and turns a null result
 * into a NullPointerException. Callers that already hold the five dependencies can call the static
 * helper directly and skip the providers.
 */
package com.eltatia.eltatia;

import android.content.Context;

import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.flow.IFlowManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AnalyticsManagerFactory implements Factory<IAnalyticsManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IFlowManager> flowManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  /**
   * The cart manager factory in this package also takes an AnalyticsDataManager provider, so the
   * same type feeds both managers.
   */
  private final Provider<AnalyticsDataManager> analyticsDataManagerProvider;

  public AppModule_AnalyticsManagerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IFlowManager> flowManagerProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.flowManagerProvider = flowManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsDataManagerProvider = analyticsDataManagerProvider;
  }

  @Override
  public IAnalyticsManager get() {
    // Five providers are resolved in constructor order before the module is invoked. If any
    // provider throws, the call stops before AppModule.analyticsManager runs.
    return analyticsManager(module, contextProvider.get(), vehicleServiceProvider.get(), flowManagerProvider.get(), prefManagerProvider.get(), analyticsDataManagerProvider.get());
  }

  public static AppModule_AnalyticsManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<IVehicleService> vehicleServiceProvider,
      Provider<IFlowManager> flowManagerProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    return new AppModule_AnalyticsManagerFactory(module, contextProvider, vehicleServiceProvider, flowManagerProvider, prefManagerProvider, analyticsDataManagerProvider);
  }

  public static IAnalyticsManager analyticsManager(AppModule module, Context context,
      IVehicleService vehicleService, IFlowManager flowManager, IPrefManager prefManager,
      AnalyticsDataManager analyticsDataManager) {
    // A null from AppModule.analyticsManager becomes a NullPointerException carrying this message
    // rather than a null IAnalyticsManager.
    return Preconditions.checkNotNull(module.analyticsManager(context, vehicleService, flowManager, prefManager, analyticsDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
