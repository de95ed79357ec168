/*
 * Builds HomeMainViewModel objects for Dagger from eighteen injected dependencies. The
 * constructor, or the static create that forwards to it, only stores one javax.inject.Provider per
 * dependency, so nothing is resolved while the factory is being wired. Each call to get() asks
 * every provider for its value and passes the results to newInstance, which calls the view model's
 * constructor. The argument order is positional in three places: the constructor, get() and
 * newInstance. Each must stay aligned with HomeMainViewModel's constructor whenever a dependency
 * is added, removed or reordered.
 */
package com.eltatia.eltatia.scene.main.child.home.main;

import com.eltatia.business.service.IAdService;
import com.eltatia.business.service.ICatalogService;
import com.eltatia.business.service.ICultureService;
import com.eltatia.business.service.ICustomerService;
import com.eltatia.business.service.ILoyaltyService;
import com.eltatia.business.service.IOrderService;
import com.eltatia.business.service.IPriceService;
import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IUserService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager;
import com.eltatia.eltatia.manager.deeplink.IDeepLinkManager;
import com.eltatia.eltatia.manager.feedback.IFeedbackManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;
import com.eltatia.shared.manager.ICustomShortcutManager;
import com.eltatia.shared.manager.performance.IPerformanceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMainViewModel_Factory implements Factory<HomeMainViewModel> {
  /**
   * The fields hold providers rather than resolved values, so each dependency is looked up only
   * inside get(). Every later get() asks the providers again rather than reusing a value from an
   * earlier call.
   */
  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  /**
   * Although named for ad banners, this provider is typed as IAdService and feeds the view model's
   * third constructor parameter, after the home service.
   */
  private final Provider<IAdService> adBannerServiceProvider;

  private final Provider<IOrderService> orderServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ICatalogService> catalogServiceProvider;

  private final Provider<IFeedbackManager> feedbackManagerProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IProductService> productServiceProvider;

  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<ICustomerService> customerServiceProvider;

  private final Provider<IDeepLinkManager> deepLinkManagerProvider;

  private final Provider<ILoyaltyService> loyaltyServiceProvider;

  private final Provider<IPriceService> priceServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IAuthenticationManager> authenticationManagerProvider;

  private final Provider<IPerformanceManager> performanceManagerProvider;

  private final Provider<ICustomShortcutManager> shortcutManagerProvider;

  /**
   * The constructor stores the eighteen providers as given and checks none of them for null. A
   * null provider therefore goes unnoticed here and fails with a NullPointerException the first
   * time get() dereferences it.
   */
  public HomeMainViewModel_Factory(Provider<IVehicleService> vehicleServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<IAdService> adBannerServiceProvider, Provider<IOrderService> orderServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ICatalogService> catalogServiceProvider,
      Provider<IFeedbackManager> feedbackManagerProvider, Provider<IUrlService> urlServiceProvider,
      Provider<IProductService> productServiceProvider,
      Provider<ICultureService> cultureServiceProvider,
      Provider<ICustomerService> customerServiceProvider,
      Provider<IDeepLinkManager> deepLinkManagerProvider,
      Provider<ILoyaltyService> loyaltyServiceProvider,
      Provider<IPriceService> priceServiceProvider, Provider<IUserService> userServiceProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider,
      Provider<IPerformanceManager> performanceManagerProvider,
      Provider<ICustomShortcutManager> shortcutManagerProvider) {
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.adBannerServiceProvider = adBannerServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.catalogServiceProvider = catalogServiceProvider;
    this.feedbackManagerProvider = feedbackManagerProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.cultureServiceProvider = cultureServiceProvider;
    this.customerServiceProvider = customerServiceProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
    this.priceServiceProvider = priceServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.performanceManagerProvider = performanceManagerProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
  }

  /**
   * Satisfies Dagger's Factory contract, so the container can call get() whenever it needs a
   * HomeMainViewModel.
   */
  @Override
  public HomeMainViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in field order,
    // from the vehicle service to the shortcut manager. If one provider throws, the later ones are
    // never called and no view model is built. Each successful call returns a new object, because
    // newInstance always uses new, and the factory keeps no reference to it.
    return newInstance(vehicleServiceProvider.get(), homeServiceProvider.get(), adBannerServiceProvider.get(), orderServiceProvider.get(), analyticsManagerProvider.get(), catalogServiceProvider.get(), feedbackManagerProvider.get(), urlServiceProvider.get(), productServiceProvider.get(), cultureServiceProvider.get(), customerServiceProvider.get(), deepLinkManagerProvider.get(), loyaltyServiceProvider.get(), priceServiceProvider.get(), userServiceProvider.get(), authenticationManagerProvider.get(), performanceManagerProvider.get(), shortcutManagerProvider.get());
  }

  /**
   * Static entry point that behaves the same as calling the constructor. It caches nothing, so two
   * calls produce two separate factories over the same providers.
   */
  public static HomeMainViewModel_Factory create(Provider<IVehicleService> vehicleServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<IAdService> adBannerServiceProvider, Provider<IOrderService> orderServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ICatalogService> catalogServiceProvider,
      Provider<IFeedbackManager> feedbackManagerProvider, Provider<IUrlService> urlServiceProvider,
      Provider<IProductService> productServiceProvider,
      Provider<ICultureService> cultureServiceProvider,
      Provider<ICustomerService> customerServiceProvider,
      Provider<IDeepLinkManager> deepLinkManagerProvider,
      Provider<ILoyaltyService> loyaltyServiceProvider,
      Provider<IPriceService> priceServiceProvider, Provider<IUserService> userServiceProvider,
      Provider<IAuthenticationManager> authenticationManagerProvider,
      Provider<IPerformanceManager> performanceManagerProvider,
      Provider<ICustomShortcutManager> shortcutManagerProvider) {
    return new HomeMainViewModel_Factory(vehicleServiceProvider, homeServiceProvider, adBannerServiceProvider, orderServiceProvider, analyticsManagerProvider, catalogServiceProvider, feedbackManagerProvider, urlServiceProvider, productServiceProvider, cultureServiceProvider, customerServiceProvider, deepLinkManagerProvider, loyaltyServiceProvider, priceServiceProvider, userServiceProvider, authenticationManagerProvider, performanceManagerProvider, shortcutManagerProvider);
  }

  /**
   * Takes already resolved values instead of providers and builds the view model directly. Because
   * get() delegates here, the actual constructor call with its eighteen arguments exists in just
   * one place.
   */
  public static HomeMainViewModel newInstance(IVehicleService vehicleService,
      HomeService homeService, IAdService adBannerService, IOrderService orderService,
      AnalyticsManager analyticsManager, ICatalogService catalogService,
      IFeedbackManager feedbackManager, IUrlService urlService, IProductService productService,
      ICultureService cultureService, ICustomerService customerService,
      IDeepLinkManager deepLinkManager, ILoyaltyService loyaltyService,
      IPriceService priceService, IUserService userService,
      IAuthenticationManager authenticationManager, IPerformanceManager performanceManager,
      ICustomShortcutManager shortcutManager) {
    // The arguments go to the constructor in the same order as the parameters above. A mismatch
    // between two parameters of the same type would compile but wire the wrong dependency.
    return new HomeMainViewModel(vehicleService, homeService, adBannerService, orderService, analyticsManager, catalogService, feedbackManager, urlService, productService, cultureService, customerService, deepLinkManager, loyaltyService, priceService, userService, authenticationManager, performanceManager, shortcutManager);
  }
}
