/*
 * Supplies an AnalyticsManager to the Dagger graph by collecting eleven dependencies and passing
 * them to AppModule.INSTANCE.analyticManager. get() resolves ten of them from their Providers on
 * every call. It forwards the authentication manager Provider itself, so this class never resolves
 * that one. The static analyticManager method does the module call and the null check, and both
 * get() and any caller that already holds the values use it. create and the constructor only store
 * Providers, and nothing is cached, so each get() reaches the module again.
 */
package com.eltatia.eltatia.di.module;

import android.content.Context;

import com.eltatia.business.service.ICultureService;
import com.eltatia.business.service.ILoyaltyService;
import com.eltatia.business.service.IOrderService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.appsFlyer.IAppsFlyerManager;
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager;
import com.eltatia.eltatia.manager.emarsys.IEmarsysManager;
import com.eltatia.shared.di.LocaleScopeContainer;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_AnalyticManagerFactory implements Factory<AnalyticsManager> {
  /**
   * Resolved first on each get(), because Java evaluates the arguments left to right; the
   * container is also the module method's first parameter.
   */
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IAppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<IEmarsysManager> emarsysManagerProvider;

  private final Provider<IOrderService> orderServiceProvider;

  private final Provider<ILoyaltyService> loyaltyServiceProvider;

  /**
   * Stored like the others but passed on unresolved, unlike the other ten fields, whose values
   * get() obtains before calling the module.
   */
  private final Provider<IAuthenticationManager> authenticationManagerProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only keeps references; no Provider is asked for a value until get() runs.
   */
  public AppModule_AnalyticManagerFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ICultureService> cultureServiceProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAppsFlyerManager> appsFlyerManagerProvider,
      Provider<IEmarsysManager> emarsysManagerProvider,
      Provider<IOrderService> orderServiceProvider,
      Provider<ILoyaltyService> loyaltyServiceProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<Context> contextProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.cultureServiceProvider = cultureServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.emarsysManagerProvider = emarsysManagerProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsManager get() {
    // If any Provider throws while its argument is being built, the module is never called; the
    // authentication manager Provider goes through without a get().
    return analyticManager(localeScopeContainerProvider.get(), cultureServiceProvider.get(), prefManagerProvider.get(), vehicleServiceProvider.get(), appsFlyerManagerProvider.get(), emarsysManagerProvider.get(), orderServiceProvider.get(), loyaltyServiceProvider.get(), authenticationManagerProvider, appCoroutineScopeProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point for wiring: takes the same eleven Providers in the constructor's order and
   * resolves none of them.
   */
  public static AppModule_AnalyticManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ICultureService> cultureServiceProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAppsFlyerManager> appsFlyerManagerProvider,
      Provider<IEmarsysManager> emarsysManagerProvider,
      Provider<IOrderService> orderServiceProvider,
      Provider<ILoyaltyService> loyaltyServiceProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider, Provider<Context> contextProvider) {
    return new AppModule_AnalyticManagerFactory(localeScopeContainerProvider, cultureServiceProvider, prefManagerProvider, vehicleServiceProvider, appsFlyerManagerProvider, emarsysManagerProvider, orderServiceProvider, loyaltyServiceProvider, authenticationManagerProvider, appCoroutineScopeProvider, contextProvider);
  }

  /**
   * Lets a caller with ten ready values reach the module without a factory instance; the
   * authentication manager must still arrive as a Provider.
   */
  public static AnalyticsManager analyticManager(LocaleScopeContainer localeScopeContainer,
      ICultureService cultureService, IPrefManager prefManager, IVehicleService vehicleService,
      IAppsFlyerManager appsFlyerManager, IEmarsysManager emarsysManager,
      IOrderService orderService, ILoyaltyService loyaltyService,
      Provider<IAuthenticationManager> authenticationManagerProvider,
      CoroutineScope appCoroutineScope, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // path never yields a null AnalyticsManager.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.analyticManager(localeScopeContainer, cultureService, prefManager, vehicleService, appsFlyerManager, emarsysManager, orderService, loyaltyService, authenticationManagerProvider, appCoroutineScope, context));
  }
}
