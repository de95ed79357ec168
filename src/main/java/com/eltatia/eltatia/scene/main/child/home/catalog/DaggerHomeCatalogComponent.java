/*
 * Fills a HomeCatalogFragment with a presenter, an analytics manager and an adapter. Both the
 * HomeCatalogModule and the AppComponent are required by the Builder. initialize wraps nine
 * AppComponent lookups as providers and feeds them to the presenter factory, then wraps the image
 * manager for the adapter factory. Both factories are cached with DoubleCheck. inject reads the
 * presenter and adapter from those caches and fetches the analytics manager directly from the
 * AppComponent.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IAdService;
import com.eltatia.business.service.ICatalogService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.feedback.IFeedBackManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.HomeCatalogAdapter;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerHomeCatalogComponent implements HomeCatalogComponent {
  /**
   * Each of these lookup providers calls the AppComponent again on every get() and holds no
   * instance. Because the presenter provider is cached, they are read only when that first
   * presenter is built.
   */
  private Provider<IAdService> adBannerServiceProvider;

  private Provider<ICatalogService> catalogServiceProvider;

  private Provider<HomeService> homeServiceProvider;

  private Provider<IUrlService> urlManagerProvider;

  private Provider<IVehicleService> vehicleServiceProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<IFeedBackManager> feedbackManagerProvider;

  private Provider<IPrefManager> prefManagerProvider;

  private Provider<IStringManager> stringManagerProvider;

  /**
   * After the first get(), every injected fragment of this component instance receives this same
   * presenter.
   */
  private Provider<HomeCatalogPresenter> providePresenterProvider;

  private Provider<IImageManager> imageManagerProvider;

  /**
   * The adapter is cached in the same way, so one HomeCatalogAdapter serves every fragment
   * injected by this component.
   */
  private Provider<HomeCatalogAdapter> adapterProvider;

  /**
   * This is used only by injectHomeCatalogFragment, for the analytics manager it sets on the
   * fragment.
   */
  private final AppComponent appComponent;

  private DaggerHomeCatalogComponent(
      HomeCatalogModule homeCatalogModuleParam, 
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

    initialize(homeCatalogModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final HomeCatalogModule homeCatalogModuleParam,
      final AppComponent appComponentParam) {
    this.adBannerServiceProvider = new AdBannerServiceProvider(appComponentParam);
    this.catalogServiceProvider = new CatalogServiceProvider(appComponentParam);
    this.homeServiceProvider = new HomeServiceProvider(appComponentParam);
    this.urlManagerProvider = new UrlManagerProvider(appComponentParam);
    this.vehicleServiceProvider = new VehicleServiceProvider(appComponentParam);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(appComponentParam);
    this.feedbackManagerProvider = new FeedbackManagerProvider(appComponentParam);
    this.prefManagerProvider = new PrefManagerProvider(appComponentParam);
    this.stringManagerProvider = new StringManagerProvider(appComponentParam);
    // The provider order matches the parameters of
    // HomeCatalogModule_ProvidePresenterFactory.create. Swapping two of the same type would
    // compile but pass the wrong service.
    this.providePresenterProvider = DoubleCheck.provider(HomeCatalogModule_ProvidePresenterFactory.create(homeCatalogModuleParam, adBannerServiceProvider, catalogServiceProvider, homeServiceProvider, urlManagerProvider, vehicleServiceProvider, analyticsManagerProvider, feedbackManagerProvider, prefManagerProvider, stringManagerProvider));
    // The image manager is needed only by the adapter, so it is set just before the adapter
    // factory that uses it.
    this.imageManagerProvider = new ImageManagerProvider(appComponentParam);
    this.adapterProvider = DoubleCheck.provider(HomeCatalogModule_AdapterFactory.create(homeCatalogModuleParam, imageManagerProvider));
  }

  @Override
  public void inject(HomeCatalogFragment fragment) {
    injectHomeCatalogFragment(fragment);
  }

  private HomeCatalogFragment injectHomeCatalogFragment(HomeCatalogFragment instance) {
    // The first injection builds the presenter, which calls all nine lookups. A null from any of
    // them throws NullPointerException before the adapter is set.
    AFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    // The analytics manager is fetched here separately from analyticsManagerProvider, so the
    // fragment and presenter each get whatever the AppComponent returns at that moment.
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    // The first get() builds the adapter through the module with the image manager. Later
    // injections reuse it.
    HomeCatalogFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeCatalogModule homeCatalogModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeCatalogModule(HomeCatalogModule homeCatalogModuleParam) {
      // Null throws here, so build() only finds null if this setter was never called.
      this.homeCatalogModule = Preconditions.checkNotNull(homeCatalogModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Unlike the account and cart builders, this one has no default module. Leaving either field
     * unset makes checkBuilderRequirement throw IllegalStateException.
     */
    public HomeCatalogComponent build() {
      Preconditions.checkBuilderRequirement(homeCatalogModule, HomeCatalogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeCatalogComponent(homeCatalogModule, appComponent);
    }
  }

  /**
   * Each get() calls imageManager on the AppComponent and throws NullPointerException if it
   * returns null. This is reached only when the cached adapter is first built.
   */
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

  private static class PrefManagerProvider implements Provider<IPrefManager> {
    private final AppComponent appComponent;

    PrefManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IPrefManager get() {
      return Preconditions.checkNotNull(appComponent.prefManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FeedbackManagerProvider implements Provider<IFeedBackManager> {
    private final AppComponent appComponent;

    FeedbackManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IFeedBackManager get() {
      return Preconditions.checkNotNull(appComponent.feedbackManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The analytics manager is also read directly by injectHomeCatalogFragment. This lookup serves
   * only the presenter factory.
   */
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

  private static class VehicleServiceProvider implements Provider<IVehicleService> {
    private final AppComponent appComponent;

    VehicleServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IVehicleService get() {
      return Preconditions.checkNotNull(appComponent.vehicleService(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * HomeService comes from the AppComponent like the interface-typed services, even though it is a
   * concrete class from the home package.
   */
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

  private static class CatalogServiceProvider implements Provider<ICatalogService> {
    private final AppComponent appComponent;

    CatalogServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ICatalogService get() {
      return Preconditions.checkNotNull(appComponent.catalogService(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
