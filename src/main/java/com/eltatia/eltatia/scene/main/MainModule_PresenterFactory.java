/*
 * Produces a MainPresenter by resolving twelve providers and passing the results, in a fixed
 * order, to MainModule.presenter. The four screen managers come first, followed by the URL,
 * vehicle search, vehicle, analytics, cache, cart, preference and remote config dependencies. The
 * factory keeps no instance of its own. In the component it is wrapped in DoubleCheck, so its
 * get() runs once per component. The screen manager providers it reads are cached the same way, so
 * the presenter receives the same screen manager instances those providers return to any other
 * caller.
 */
package com.eltatia.eltatia.scene.main;

import com.eltatia.business.manager.ICacheManager;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IVehicleSearchService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.cart.ICartManager;
import com.eltatia.eltatia.manager.config.IRemoteConfigManager;
import com.eltatia.eltatia.scene.main.child.account.AccountScreenManager;
import com.eltatia.eltatia.scene.main.child.cart.CartScreenManager;
import com.eltatia.eltatia.scene.main.child.home.HomeScreenManager;
import com.eltatia.eltatia.scene.main.child.settings.SettingsScreenManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_PresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;

  private final Provider<HomeScreenManager> homeScreenManagerProvider;

  private final Provider<CartScreenManager> cartScreenManagerProvider;

  private final Provider<AccountScreenManager> accountScreenManagerProvider;

  private final Provider<SettingsScreenManager> settingsScreenManagerProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IVehicleSearchService> vehicleSearchServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<ICacheManager> cacheManagerProvider;

  private final Provider<ICartManager> cartManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no objects.
   * A null provider is not noticed here and fails only when get() reaches it.
   */
  public MainModule_PresenterFactory(MainModule module,
      Provider<HomeScreenManager> homeScreenManagerProvider,
      Provider<CartScreenManager> cartScreenManagerProvider,
      Provider<AccountScreenManager> accountScreenManagerProvider,
      Provider<SettingsScreenManager> settingsScreenManagerProvider,
      Provider<IUrlService> urlServiceProvider,
      Provider<IVehicleSearchService> vehicleSearchServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<ICacheManager> cacheManagerProvider, Provider<ICartManager> cartManagerProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.homeScreenManagerProvider = homeScreenManagerProvider;
    this.cartScreenManagerProvider = cartScreenManagerProvider;
    this.accountScreenManagerProvider = accountScreenManagerProvider;
    this.settingsScreenManagerProvider = settingsScreenManagerProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.vehicleSearchServiceProvider = vehicleSearchServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Arguments are evaluated left to right: the four screen managers are created or taken from
    // cache before any app-level service is requested. An exception from any get() stops the chain
    // before module.presenter runs. Each call fetches all twelve again.
    return presenter(module, homeScreenManagerProvider.get(), cartScreenManagerProvider.get(), accountScreenManagerProvider.get(), settingsScreenManagerProvider.get(), urlServiceProvider.get(), vehicleSearchServiceProvider.get(), vehicleServiceProvider.get(), analyticsManagerProvider.get(), cacheManagerProvider.get(), cartManagerProvider.get(), prefManagerProvider.get(), remoteConfigManagerProvider.get());
  }

  public static MainModule_PresenterFactory create(MainModule module,
      Provider<HomeScreenManager> homeScreenManagerProvider,
      Provider<CartScreenManager> cartScreenManagerProvider,
      Provider<AccountScreenManager> accountScreenManagerProvider,
      Provider<SettingsScreenManager> settingsScreenManagerProvider,
      Provider<IUrlService> urlServiceProvider,
      Provider<IVehicleSearchService> vehicleSearchServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<ICacheManager> cacheManagerProvider, Provider<ICartManager> cartManagerProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    // Adds nothing over the constructor. The component uses it and passes its urlManagerProvider
    // as urlServiceProvider.
    return new MainModule_PresenterFactory(module, homeScreenManagerProvider, cartScreenManagerProvider, accountScreenManagerProvider, settingsScreenManagerProvider, urlServiceProvider, vehicleSearchServiceProvider, vehicleServiceProvider, analyticsManagerProvider, cacheManagerProvider, cartManagerProvider, prefManagerProvider, remoteConfigManagerProvider);
  }

  /**
   * For callers that already hold all twelve instances. Argument order matches
   * MainModule.presenter exactly.
   */
  public static MainPresenter presenter(MainModule module, HomeScreenManager homeScreenManager,
      CartScreenManager cartScreenManager, AccountScreenManager accountScreenManager,
      SettingsScreenManager settingsScreenManager, IUrlService urlService,
      IVehicleSearchService vehicleSearchService, IVehicleService vehicleService,
      IAnalyticsManager analyticsManager, ICacheManager cacheManager, ICartManager cartManager,
      IPrefManager prefManager, IRemoteConfigManager remoteConfigManager) {
    // A null presenter from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.presenter(homeScreenManager, cartScreenManager, accountScreenManager, settingsScreenManager, urlService, vehicleSearchService, vehicleService, analyticsManager, cacheManager, cartManager, prefManager, remoteConfigManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
