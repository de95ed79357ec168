/*
 * Builds the object graph for HomeListingFragment by pulling every service and manager from an
 * AppComponent and feeding them into factories for the presenter and the list adapter. The Builder
 * collects a HomeListingModule, which is optional, and an AppComponent, which is required. The
 * constructor then runs initialize once to wire up all providers. Each call to inject hands the
 * fragment its presenter, its analytics manager and its adapter, in that order. The presenter and
 * adapter providers cache their first result, so every fragment injected through one component
 * instance shares the same presenter and adapter.
 */
package com.eltatia.eltatia.scene.main.child.home.listing;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IAdService;
import com.eltatia.business.service.ICultureService;
import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.config.IRemoteConfigManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.HomeListingAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Instances are created only through Builder.build, which guarantees a non-null AppComponent
 * before initialize runs.
 */
public final class DaggerHomeListingComponent implements HomeListingComponent {
  private Provider<ICultureService> cultureServiceProvider;

  private Provider<HomeService> homeServiceProvider;

  private Provider<IProductService> productServiceProvider;

  private Provider<IUrlService> urlManagerProvider;

  private Provider<IVehicleService> vehicleServiceProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IStringManager> stringManagerProvider;

  private Provider<IAdService> adBannerServiceProvider;

  private Provider<AnalyticsDataManager> analyticsDataManagerProvider;

  /**
   * Wrapped by DoubleCheck in initialize, so the presenter is built on the first get and the same
   * object is returned afterwards for this component instance.
   */
  private Provider<HomeListingPresenter> providePresenterProvider;

  private Provider<IImageManager> imageManagerProvider;

  private Provider<HomeListingAdapter> adapterProvider;

  /**
   * Kept for injectHomeListingFragment, which asks the app component for the analytics manager
   * directly instead of going through analyticsManagerProvider.
   */
  private final AppComponent appComponent;

  /**
   * The module is never null here, because build substitutes a default HomeListingModule when none
   * was set.
   */
  private DaggerHomeListingComponent(HomeListingModule homeListingModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(homeListingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The source providers must be assigned before the factories that take them are created, because
   * create captures the field values at that moment; moving the presenter or adapter line above
   * them would capture nulls and fail on the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final HomeListingModule homeListingModuleParam,
      final AppComponent appComponentParam) {
    this.cultureServiceProvider = new CultureServiceProvider(appComponentParam);
    this.homeServiceProvider = new HomeServiceProvider(appComponentParam);
    this.productServiceProvider = new ProductServiceProvider(appComponentParam);
    this.urlManagerProvider = new UrlManagerProvider(appComponentParam);
    this.vehicleServiceProvider = new VehicleServiceProvider(appComponentParam);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(appComponentParam);
    this.remoteConfigManagerProvider = new RemoteConfigManagerProvider(appComponentParam);
    this.stringManagerProvider = new StringManagerProvider(appComponentParam);
    this.adBannerServiceProvider = new AdBannerServiceProvider(appComponentParam);
    this.analyticsDataManagerProvider = new AnalyticsDataManagerProvider(appComponentParam);
    // The presenter needs ten dependencies, passed in the parameter order that
    // HomeListingModule_ProvidePresenterFactory.create expects. Each dependency provider is
    // queried only once, because DoubleCheck stops the factory from running a second time.
    this.providePresenterProvider = DoubleCheck.provider(HomeListingModule_ProvidePresenterFactory.create(homeListingModuleParam, cultureServiceProvider, homeServiceProvider, productServiceProvider, urlManagerProvider, vehicleServiceProvider, analyticsManagerProvider, remoteConfigManagerProvider, stringManagerProvider, adBannerServiceProvider, analyticsDataManagerProvider));
    this.imageManagerProvider = new ImageManagerProvider(appComponentParam);
    // Same caching as the presenter: a second inject through this component reuses the adapter
    // built for the first fragment.
    this.adapterProvider = DoubleCheck.provider(HomeListingModule_AdapterFactory.create(homeListingModuleParam, imageManagerProvider));
  }

  @Override
  public void inject(HomeListingFragment fragment) {
    injectHomeListingFragment(fragment);
  }

  /**
   * Fields are set in the order presenter, analytics manager, adapter. The first get on either
   * cached provider is what actually builds the presenter or adapter, so that work happens during
   * the first injection rather than when the component is built.
   */
  private HomeListingFragment injectHomeListingFragment(HomeListingFragment instance) {
    AFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    // A null from appComponent.analyticsManager() fails here with a NullPointerException carrying
    // the message, before the adapter is injected.
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    HomeListingFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null arguments. A field left unset stays null until build decides what to
   * do with it.
   */
  public static final class Builder {
    private HomeListingModule homeListingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeListingModule(HomeListingModule homeListingModule) {
      // Passing null throws a NullPointerException, so null cannot be used to fall back to the
      // default module; leaving the setter uncalled does that.
      this.homeListingModule = Preconditions.checkNotNull(homeListingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a fresh HomeListingModule. The AppComponent is
     * mandatory, and build throws an IllegalStateException if it was never set.
     */
    public HomeListingComponent build() {
      if (homeListingModule == null) {
        this.homeListingModule = new HomeListingModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeListingComponent(homeListingModule, appComponent);
    }
  }

  /**
   * Every nested provider follows this shape: it holds the app component and, on each get, calls
   * the matching component method with no caching of its own, turning a null result into a
   * NullPointerException.
   */
  private static class AdBannerServiceProvider implements Provider<IAdService> {
    private final AppComponent appComponent;

    AdBannerServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAdService get() {
      return Preconditions.checkNotNull(appComponent.adBannerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsDataManagerProvider implements Provider<AnalyticsDataManager> {
    private final AppComponent appComponent;

    AnalyticsDataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsDataManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsManagerProvider implements Provider<IAnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CultureServiceProvider implements Provider<ICultureService> {
    private final AppComponent appComponent;

    CultureServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ICultureService get() {
      return Preconditions.checkNotNull(appComponent.cultureService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HomeServiceProvider implements Provider<HomeService> {
    private final AppComponent appComponent;

    HomeServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HomeService get() {
      return Preconditions.checkNotNull(appComponent.homeService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageManagerProvider implements Provider<IImageManager> {
    private final AppComponent appComponent;

    ImageManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IImageManager get() {
      return Preconditions.checkNotNull(appComponent.imageManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProductServiceProvider implements Provider<IProductService> {
    private final AppComponent appComponent;

    ProductServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IProductService get() {
      return Preconditions.checkNotNull(appComponent.productService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RemoteConfigManagerProvider implements Provider<IRemoteConfigManager> {
    private final AppComponent appComponent;

    RemoteConfigManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRemoteConfigManager get() {
      return Preconditions.checkNotNull(appComponent.remoteConfigManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class StringManagerProvider implements Provider<IStringManager> {
    private final AppComponent appComponent;

    StringManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IStringManager get() {
      return Preconditions.checkNotNull(appComponent.stringManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UrlManagerProvider implements Provider<IUrlService> {
    private final AppComponent appComponent;

    UrlManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IUrlService get() {
      return Preconditions.checkNotNull(appComponent.urlManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class VehicleServiceProvider implements Provider<IVehicleService> {
    private final AppComponent appComponent;

    VehicleServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Like the others, a null vehicle service only shows up when the presenter is first built, not
     * when the component is created.
     */
    @Override
    public IVehicleService get() {
      return Preconditions.checkNotNull(appComponent.vehicleService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
