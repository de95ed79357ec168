/*
 * Builds a HomeCatalogPresenter from nine services and managers by calling HomeCatalogModule's
 * providePresenter. The constructor only stores the nine providers and the module. Nothing is
 * fetched until get(), which draws one value from each provider and hands them to the static
 * providePresenter. That method can also be called directly with ready instances. No result is
 * cached here; DaggerHomeCatalogComponent wraps this factory with DoubleCheck to share one
 * presenter.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IAdService;
import com.eltatia.business.service.ICatalogService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.feedback.IFeedBackManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeCatalogModule_ProvidePresenterFactory implements Factory<HomeCatalogPresenter> {
  private final HomeCatalogModule module;

  /**
   * These providers are kept unread until get(), so constructing the factory performs no lookups.
   */
  private final Provider<IAdService> adBannerServiceProvider;

  private final Provider<ICatalogService> catalogServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IFeedBackManager> feedBackManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IStringManager> stringManagerProvider;

  /**
   * The parameter order here matches both create and providePresenter. Callers must pass providers
   * in this order, because several would compile in the wrong slot.
   */
  public HomeCatalogModule_ProvidePresenterFactory(HomeCatalogModule module,
      Provider<IAdService> adBannerServiceProvider,
      Provider<ICatalogService> catalogServiceProvider,
      Provider<HomeService> homeServiceProvider, Provider<IUrlService> urlServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IFeedBackManager> feedBackManagerProvider,
      Provider<IPrefManager> prefManagerProvider, Provider<IStringManager> stringManagerProvider) {
    this.module = module;
    this.adBannerServiceProvider = adBannerServiceProvider;
    this.catalogServiceProvider = catalogServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.feedBackManagerProvider = feedBackManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public HomeCatalogPresenter get() {
    // Java evaluates these arguments left to right, so the lookups run in parameter order. If one
    // throws, for example a NullPointerException from a lookup wrapper, the later providers are
    // never called and no presenter is built.
    return providePresenter(module, adBannerServiceProvider.get(), catalogServiceProvider.get(), homeServiceProvider.get(), urlServiceProvider.get(), vehicleServiceProvider.get(), analyticsManagerProvider.get(), feedBackManagerProvider.get(), prefManagerProvider.get(), stringManagerProvider.get());
  }

  /**
   * This is equivalent to the constructor and is the entry point used by
   * DaggerHomeCatalogComponent.initialize.
   */
  public static HomeCatalogModule_ProvidePresenterFactory create(HomeCatalogModule module,
      Provider<IAdService> adBannerServiceProvider,
      Provider<ICatalogService> catalogServiceProvider,
      Provider<HomeService> homeServiceProvider, Provider<IUrlService> urlServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IFeedBackManager> feedBackManagerProvider,
      Provider<IPrefManager> prefManagerProvider, Provider<IStringManager> stringManagerProvider) {
    return new HomeCatalogModule_ProvidePresenterFactory(module, adBannerServiceProvider, catalogServiceProvider, homeServiceProvider, urlServiceProvider, vehicleServiceProvider, analyticsManagerProvider, feedBackManagerProvider, prefManagerProvider, stringManagerProvider);
  }

  /**
   * This lets a caller build the presenter from instances it already holds, without providers.
   * get() goes through this same path, so both routes enforce the same null check.
   */
  public static HomeCatalogPresenter providePresenter(HomeCatalogModule instance,
      IAdService adBannerService, ICatalogService catalogService, HomeService homeService,
      IUrlService urlService, IVehicleService vehicleService,
      IAnalyticsManager analyticsManager, IFeedBackManager feedBackManager,
      IPrefManager prefManager, IStringManager stringManager) {
    // If the module returns null, this throws NullPointerException with the message below, so
    // injection fails at once rather than leaving a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(adBannerService, catalogService, homeService, urlService, vehicleService, analyticsManager, feedBackManager, prefManager, stringManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
