/*
 * Builds a HomeListingPresenter by pulling ten dependencies from their providers and passing them
 * to HomeListingModule.providePresenter. The factory only stores the module and the providers at
 * construction. All resolution happens in get, which resolves every dependency on each call and
 * returns whatever the module builds, after a null check. The static providePresenter lets callers
 * that already hold the dependencies skip the providers entirely.
 */
package com.eltatia.eltatia.scene.main.child.home.listing;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IAdService;
import com.eltatia.business.service.ICultureService;
import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.config.IRemoteConfigManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeListingModule_ProvidePresenterFactory implements Factory<HomeListingPresenter> {
  private final HomeListingModule module;

  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<IProductService> productServiceProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IStringManager> stringManagerProvider;

  private final Provider<IAdService> adBannerServiceProvider;

  private final Provider<AnalyticsDataManager> analyticsDataManagerProvider;

  /**
   * The providers are stored, not called. No dependency is resolved until get runs, so creating
   * the factory has no side effects on the app component.
   */
  public HomeListingModule_ProvidePresenterFactory(HomeListingModule module,
      Provider<ICultureService> cultureServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<IProductService> productServiceProvider,
      Provider<IUrlService> urlServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IStringManager> stringManagerProvider,
      Provider<IAdService> adBannerServiceProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    this.module = module;
    this.cultureServiceProvider = cultureServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.adBannerServiceProvider = adBannerServiceProvider;
    this.analyticsDataManagerProvider = analyticsDataManagerProvider;
  }

  @Override
  public HomeListingPresenter get() {
    // The providers are called in the argument order listed, culture service first and analytics
    // data manager last. If one of them throws, none of the later providers is called and no
    // presenter is built. Each call to get repeats all ten lookups and builds a new presenter.
    return providePresenter(module, cultureServiceProvider.get(), homeServiceProvider.get(), productServiceProvider.get(), urlServiceProvider.get(), vehicleServiceProvider.get(), analyticsManagerProvider.get(), remoteConfigManagerProvider.get(), stringManagerProvider.get(), adBannerServiceProvider.get(), analyticsDataManagerProvider.get());
  }

  /**
   * This only forwards to the constructor. It is the entry point used by
   * DaggerHomeListingComponent.initialize, which then wraps the result in a caching provider.
   */
  public static HomeListingModule_ProvidePresenterFactory create(HomeListingModule module,
      Provider<ICultureService> cultureServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<IProductService> productServiceProvider,
      Provider<IUrlService> urlServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IStringManager> stringManagerProvider,
      Provider<IAdService> adBannerServiceProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    return new HomeListingModule_ProvidePresenterFactory(module, cultureServiceProvider, homeServiceProvider, productServiceProvider, urlServiceProvider, vehicleServiceProvider, analyticsManagerProvider, remoteConfigManagerProvider, stringManagerProvider, adBannerServiceProvider, analyticsDataManagerProvider);
  }

  public static HomeListingPresenter providePresenter(HomeListingModule instance,
      ICultureService cultureService, HomeService homeService, IProductService productService,
      IUrlService urlService, IVehicleService vehicleService, IAnalyticsManager analyticsManager,
      IRemoteConfigManager remoteConfigManager, IStringManager stringManager,
      IAdService adBannerService, AnalyticsDataManager analyticsDataManager) {
    // The dependencies arrive already resolved and go to the module unchanged. A null presenter
    // from the module becomes a NullPointerException with this message, so callers never receive
    // null.
    return Preconditions.checkNotNull(instance.providePresenter(cultureService, homeService, productService, urlService, vehicleService, analyticsManager, remoteConfigManager, stringManager, adBannerService, analyticsDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
