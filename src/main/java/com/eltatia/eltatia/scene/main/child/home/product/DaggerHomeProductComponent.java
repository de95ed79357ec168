/*
 * Builds the objects for the home product screen and injects them into a HomeProductFragment. The
 * builder takes an AppComponent, which supplies every service and manager, and an optional
 * HomeProductModule, which makes the presenter and four list adapters. The constructor wires the
 * providers once in initialize(), and inject() then pulls objects from them and writes them into
 * the fragment. The presenter and the adapters are memoized, so every fragment injected by one
 * component instance gets the same objects. Managers read directly from the AppComponent are
 * fetched again on each injection.
 */
package com.eltatia.eltatia.scene.main.child.home.product;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IAdService;
import com.eltatia.business.service.ICatalogService;
import com.eltatia.business.service.ICultureService;
import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.cart.ICartManager;
import com.eltatia.eltatia.manager.config.IRemoteConfigManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;
import com.eltatia.eltatia.scene.main.child.home.product.adapter.EquivalentProductAdapter;
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ImageSliderAdapter;
import com.eltatia.eltatia.scene.main.child.home.product.adapter.OfferAdapter;
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ProductSpecsAdapter;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerHomeProductComponent implements HomeProductComponent {
  /**
   * This and the next twelve provider fields each wrap one AppComponent accessor and feed only the
   * presenter factory. None of them caches, so each get() asks the AppComponent again.
   */
  private Provider<IProductService> productServiceProvider;

  private Provider<ICultureService> cultureServiceProvider;

  private Provider<IStringManager> stringManagerProvider;

  private Provider<IPrefManager> prefManagerProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IVehicleService> vehicleServiceProvider;

  private Provider<ICartManager> cartManagerProvider;

  private Provider<ICatalogService> catalogServiceProvider;

  private Provider<IUrlService> urlManagerProvider;

  private Provider<HomeService> homeServiceProvider;

  private Provider<IAdService> adBannerServiceProvider;

  private Provider<AnalyticsDataManager> analyticsDataManagerProvider;

  /**
   * Memoized by DoubleCheck in initialize(). The first get() creates the presenter, and later
   * calls, including injections of further fragments, return that same instance for this
   * component's lifetime.
   */
  private Provider<HomeProductPresenter> presenterProvider;

  private Provider<ImageSliderAdapter> sliderAdapterProvider;

  /**
   * Shared by the slider and equivalent-product adapter factories. It is assigned before them in
   * initialize() because each factory keeps the provider reference it receives at creation.
   */
  private Provider<IImageManager> imageManagerProvider;

  private Provider<ProductSpecsAdapter> characteristicAdapterProvider;

  private Provider<EquivalentProductAdapter> referenceAdapterProvider;

  private Provider<OfferAdapter> offerAdapterProvider;

  /**
   * Kept so injectHomeProductFragment() can fetch the analytics, image and string managers
   * straight from the AppComponent instead of through a provider field.
   */
  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already made sure both
   * arguments are non-null.
   */
  private DaggerHomeProductComponent(HomeProductModule homeProductModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(homeProductModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: every provider must be assigned before the factory that receives it,
   * because the factories store the references passed to create(). Building the presenter factory
   * before, say, cultureServiceProvider would store null, and the first presenter request would
   * then throw a NullPointerException.
   */
  private void initialize(final HomeProductModule homeProductModuleParam,
      final AppComponent appComponentParam) {
    this.productServiceProvider = new com_eltatia_eltatia_AppComponent_productService(appComponentParam);
    this.cultureServiceProvider = new com_eltatia_eltatia_AppComponent_cultureService(appComponentParam);
    this.stringManagerProvider = new com_eltatia_eltatia_AppComponent_stringManager(appComponentParam);
    this.prefManagerProvider = new com_eltatia_eltatia_AppComponent_prefManager(appComponentParam);
    this.analyticsManagerProvider = new com_eltatia_eltatia_AppComponent_analyticsManager(appComponentParam);
    this.remoteConfigManagerProvider = new com_eltatia_eltatia_AppComponent_remoteConfigManager(appComponentParam);
    this.vehicleServiceProvider = new com_eltatia_eltatia_AppComponent_vehicleService(appComponentParam);
    this.cartManagerProvider = new com_eltatia_eltatia_AppComponent_cartManager(appComponentParam);
    this.catalogServiceProvider = new com_eltatia_eltatia_AppComponent_catalogService(appComponentParam);
    this.urlManagerProvider = new com_eltatia_eltatia_AppComponent_urlManager(appComponentParam);
    this.homeServiceProvider = new com_eltatia_eltatia_AppComponent_homeService(appComponentParam);
    this.adBannerServiceProvider = new com_eltatia_eltatia_AppComponent_adBannerService(appComponentParam);
    this.analyticsDataManagerProvider = new com_eltatia_eltatia_AppComponent_analyticsDataManager(appComponentParam);
    // The presenter needs thirteen dependencies. The factory resolves them lazily, so no
    // AppComponent accessor behind these providers is called until the first
    // presenterProvider.get().
    this.presenterProvider = DoubleCheck.provider(HomeProductModule_PresenterFactory.create(homeProductModuleParam, productServiceProvider, cultureServiceProvider, stringManagerProvider, prefManagerProvider, analyticsManagerProvider, remoteConfigManagerProvider, vehicleServiceProvider, cartManagerProvider, catalogServiceProvider, urlManagerProvider, homeServiceProvider, adBannerServiceProvider, analyticsDataManagerProvider));
    this.imageManagerProvider = new com_eltatia_eltatia_AppComponent_imageManager(appComponentParam);
    this.sliderAdapterProvider = DoubleCheck.provider(HomeProductModule_SliderAdapterFactory.create(homeProductModuleParam, imageManagerProvider));
    // The specs and offer adapters take no dependencies, so their factories receive only the
    // module.
    this.characteristicAdapterProvider = DoubleCheck.provider(HomeProductModule_CharacteristicAdapterFactory.create(homeProductModuleParam));
    this.referenceAdapterProvider = DoubleCheck.provider(HomeProductModule_ReferenceAdapterFactory.create(homeProductModuleParam, imageManagerProvider));
    this.offerAdapterProvider = DoubleCheck.provider(HomeProductModule_OfferAdapterFactory.create(homeProductModuleParam));
  }

  /**
   * Entry point of HomeProductComponent. The fragment is filled in place, and the reference the
   * helper returns is ignored.
   */
  @Override
  public void inject(HomeProductFragment fragment) {
    injectHomeProductFragment(fragment);
  }

  /**
   * Fills the base-class fields first: the presenter from the toolkit AFragment, then the
   * analytics manager from the app's AFragment. The fragment's own adapters and managers come
   * after. The first call creates the presenter and adapters, and repeat calls hand out the same
   * memoized objects.
   */
  private HomeProductFragment injectHomeProductFragment(HomeProductFragment instance) {
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Fetched directly on each injection rather than cached. A null from the AppComponent throws a
    // NullPointerException with the message shown instead of leaving the field null.
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    HomeProductFragment_MembersInjector.injectSliderAdapter(instance, sliderAdapterProvider.get());
    HomeProductFragment_MembersInjector.injectCharacteristicsAdapter(instance, characteristicAdapterProvider.get());
    HomeProductFragment_MembersInjector.injectAdapterEquivalent(instance, referenceAdapterProvider.get());
    // The fragment gets the image manager directly here, while the adapters received theirs
    // through imageManagerProvider when they were first created.
    HomeProductFragment_MembersInjector.injectImageManager(instance, Preconditions.checkNotNull(appComponent.imageManager(), "Cannot return null from a non-@Nullable component method"));
    HomeProductFragment_MembersInjector.injectOfferAdapter(instance, offerAdapterProvider.get());
    HomeProductFragment_MembersInjector.injectStringManager(instance, Preconditions.checkNotNull(appComponent.stringManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the AppComponent.imageManager() accessor to the Provider interface so factories can
   * request it on demand. Each nested class that follows does the same for one other accessor.
   */
  private static class com_eltatia_eltatia_AppComponent_imageManager implements Provider<IImageManager> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_imageManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls the AppComponent on every get() with no caching and turns a null result into a
     * NullPointerException.
     */
    @Override
    public IImageManager get() {
      return Preconditions.checkNotNull(appComponent.imageManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eltatia_eltatia_AppComponent_analyticsDataManager implements Provider<AnalyticsDataManager> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_analyticsDataManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsDataManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eltatia_eltatia_AppComponent_adBannerService implements Provider<IAdService> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_adBannerService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAdService get() {
      return Preconditions.checkNotNull(appComponent.adBannerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * HomeService is a concrete class rather than an interface, but this adapter still only forwards
   * the accessor.
   */
  private static class com_eltatia_eltatia_AppComponent_homeService implements Provider<HomeService> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_homeService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HomeService get() {
      return Preconditions.checkNotNull(appComponent.homeService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eltatia_eltatia_AppComponent_urlManager implements Provider<IUrlService> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_urlManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IUrlService get() {
      return Preconditions.checkNotNull(appComponent.urlManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eltatia_eltatia_AppComponent_catalogService implements Provider<ICatalogService> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_catalogService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ICatalogService get() {
      return Preconditions.checkNotNull(appComponent.catalogService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eltatia_eltatia_AppComponent_cartManager implements Provider<ICartManager> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_cartManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ICartManager get() {
      return Preconditions.checkNotNull(appComponent.cartManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eltatia_eltatia_AppComponent_vehicleService implements Provider<IVehicleService> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_vehicleService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IVehicleService get() {
      return Preconditions.checkNotNull(appComponent.vehicleService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eltatia_eltatia_AppComponent_remoteConfigManager implements Provider<IRemoteConfigManager> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_remoteConfigManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRemoteConfigManager get() {
      return Preconditions.checkNotNull(appComponent.remoteConfigManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eltatia_eltatia_AppComponent_analyticsManager implements Provider<IAnalyticsManager> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_analyticsManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eltatia_eltatia_AppComponent_prefManager implements Provider<IPrefManager> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_prefManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IPrefManager get() {
      return Preconditions.checkNotNull(appComponent.prefManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eltatia_eltatia_AppComponent_stringManager implements Provider<IStringManager> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_stringManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IStringManager get() {
      return Preconditions.checkNotNull(appComponent.stringManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eltatia_eltatia_AppComponent_cultureService implements Provider<ICultureService> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_cultureService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ICultureService get() {
      return Preconditions.checkNotNull(appComponent.cultureService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eltatia_eltatia_AppComponent_productService implements Provider<IProductService> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_productService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IProductService get() {
      return Preconditions.checkNotNull(appComponent.productService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two component inputs. Its setters return this for chaining.
   */
  public static final class Builder {
    private HomeProductModule homeProductModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeProductModule(HomeProductModule homeProductModule) {
      // A null argument fails here at once with a NullPointerException, rather than at build(),
      // where an unset module would be replaced.
      this.homeProductModule = Preconditions.checkNotNull(homeProductModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Only the AppComponent is required. A missing module is replaced by a new HomeProductModule,
     * while a missing AppComponent makes checkBuilderRequirement throw an IllegalStateException.
     * Each call builds a fresh component with its own memoized providers, so two builds yield two
     * distinct presenters.
     */
    public HomeProductComponent build() {
      if (homeProductModule == null) {
        this.homeProductModule = new HomeProductModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeProductComponent(homeProductModule, appComponent);
    }
  }
}
