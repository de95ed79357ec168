/*
 * Builds MainPresenter instances for Dagger from fourteen providers: five child-screen managers,
 * the vehicle search and vehicle services, the analytics, cart and preference managers, remote
 * configuration, the loyalty and price services, and the authentication manager. The constructor
 * only stores the providers, and nothing is resolved until get, which fetches all fourteen in
 * declaration order and passes them to newInstance. The constructor, create, get and newInstance
 * all list the dependencies in the same order, so a new dependency must be added at the same
 * position in all four.
 */
package com.eltatia.eltatia.scene.main;

import com.eltatia.business.service.ILoyaltyService;
import com.eltatia.business.service.IPriceService;
import com.eltatia.business.service.IVehicleSearchService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager;
import com.eltatia.eltatia.manager.cart.ICartManager;
import com.eltatia.eltatia.scene.main.child.account.AccountScreenManager;
import com.eltatia.eltatia.scene.main.child.cart.CartScreenManager;
import com.eltatia.eltatia.scene.main.child.home.HomeScreenManager;
import com.eltatia.eltatia.scene.main.child.home.SearchScreenManager;
import com.eltatia.eltatia.scene.main.child.settings.SettingsScreenManager;
import com.eltatia.remote.IRemoteConfigProvider;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Providers for the five child-screen managers come first, matching the first five parameters of
   * newInstance.
   */
  private final Provider<HomeScreenManager> homeScreenManagerProvider;

  private final Provider<SearchScreenManager> searchScreenManagerProvider;

  private final Provider<CartScreenManager> cartScreenManagerProvider;

  private final Provider<AccountScreenManager> accountScreenManagerProvider;

  private final Provider<SettingsScreenManager> settingsScreenManagerProvider;

  private final Provider<IVehicleSearchService> vehicleSearchServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ICartManager> cartManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  /**
   * Holds a Provider of IRemoteConfigProvider; get calls it to obtain the object that newInstance
   * receives as remoteConfig.
   */
  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  private final Provider<ILoyaltyService> loyaltyServiceProvider;

  private final Provider<IPriceService> priceServiceProvider;

  private final Provider<IAuthenticationManager> authenticationManagerProvider;

  public MainPresenter_Factory(Provider<HomeScreenManager> homeScreenManagerProvider,
      Provider<SearchScreenManager> searchScreenManagerProvider,
      Provider<CartScreenManager> cartScreenManagerProvider,
      Provider<AccountScreenManager> accountScreenManagerProvider,
      Provider<SettingsScreenManager> settingsScreenManagerProvider,
      Provider<IVehicleSearchService> vehicleSearchServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ICartManager> cartManagerProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<ILoyaltyService> loyaltyServiceProvider,
      Provider<IPriceService> priceServiceProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider) {
    // Storing providers instead of resolved values defers the creation of all fourteen
    // dependencies until a presenter is requested.
    this.homeScreenManagerProvider = homeScreenManagerProvider;
    this.searchScreenManagerProvider = searchScreenManagerProvider;
    this.cartScreenManagerProvider = cartScreenManagerProvider;
    this.accountScreenManagerProvider = accountScreenManagerProvider;
    this.settingsScreenManagerProvider = settingsScreenManagerProvider;
    this.vehicleSearchServiceProvider = vehicleSearchServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
    this.priceServiceProvider = priceServiceProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Resolves all fourteen providers on each call, so each call yields a new presenter; the
    // positional order here must line up with newInstance.
    return newInstance(homeScreenManagerProvider.get(), searchScreenManagerProvider.get(), cartScreenManagerProvider.get(), accountScreenManagerProvider.get(), settingsScreenManagerProvider.get(), vehicleSearchServiceProvider.get(), vehicleServiceProvider.get(), analyticsManagerProvider.get(), cartManagerProvider.get(), prefManagerProvider.get(), remoteConfigProvider.get(), loyaltyServiceProvider.get(), priceServiceProvider.get(), authenticationManagerProvider.get());
  }

  /**
   * Static entry point for a Dagger component to obtain this factory; it does no work beyond
   * calling the constructor.
   */
  public static MainPresenter_Factory create(
      Provider<HomeScreenManager> homeScreenManagerProvider,
      Provider<SearchScreenManager> searchScreenManagerProvider,
      Provider<CartScreenManager> cartScreenManagerProvider,
      Provider<AccountScreenManager> accountScreenManagerProvider,
      Provider<SettingsScreenManager> settingsScreenManagerProvider,
      Provider<IVehicleSearchService> vehicleSearchServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ICartManager> cartManagerProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<ILoyaltyService> loyaltyServiceProvider,
      Provider<IPriceService> priceServiceProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider) {
    return new MainPresenter_Factory(homeScreenManagerProvider, searchScreenManagerProvider, cartScreenManagerProvider, accountScreenManagerProvider, settingsScreenManagerProvider, vehicleSearchServiceProvider, vehicleServiceProvider, analyticsManagerProvider, cartManagerProvider, prefManagerProvider, remoteConfigProvider, loyaltyServiceProvider, priceServiceProvider, authenticationManagerProvider);
  }

  /**
   * Builds a presenter from ready dependencies without providers; the remote config argument is
   * named remoteConfig here but comes from remoteConfigProvider in get.
   */
  public static MainPresenter newInstance(HomeScreenManager homeScreenManager,
      SearchScreenManager searchScreenManager, CartScreenManager cartScreenManager,
      AccountScreenManager accountScreenManager, SettingsScreenManager settingsScreenManager,
      IVehicleSearchService vehicleSearchService, IVehicleService vehicleService,
      AnalyticsManager analyticsManager, ICartManager cartManager, IPrefManager prefManager,
      IRemoteConfigProvider remoteConfig, ILoyaltyService loyaltyService,
      IPriceService priceService, IAuthenticationManager authenticationManager) {
    // Passes the arguments unchanged and in the same order to the MainPresenter constructor, with
    // no checks of its own.
    return new MainPresenter(homeScreenManager, searchScreenManager, cartScreenManager, accountScreenManager, settingsScreenManager, vehicleSearchService, vehicleService, analyticsManager, cartManager, prefManager, remoteConfig, loyaltyService, priceService, authenticationManager);
  }
}
