/*
 * Builds the home search fragment's object graph from a HomeSearchModule and a parent
 * AppComponent, then fills a HomeSearchFragment's fields from it. The Builder collects both parts
 * and build() rejects a missing one. The private constructor stores the AppComponent and wires
 * every provider once in initialize. The nested provider classes forward each get() to an
 * AppComponent accessor. The presenter, adapter and keyboard manager are wrapped in DoubleCheck,
 * so one component instance creates each of them once and gives the same objects to every fragment
 * it injects.
 */
package com.eltatia.eltatia.scene.main.child.home.search;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.manager.IKeyboardManager;
import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.ISelectorService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;
import com.eltatia.eltatia.scene.main.child.home.search.adapter.HomeSearchAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerHomeSearchComponent implements HomeSearchComponent {
  /**
   * Each provider field is set once in initialize and never reassigned. The ones backed by
   * AppComponent call back into it on every get() and cache nothing themselves.
   */
  private Provider<HomeService> homeServiceProvider;

  private Provider<IProductService> productServiceProvider;

  private Provider<ISelectorService> selectorServiceProvider;

  private Provider<IVehicleService> vehicleServiceProvider;

  private Provider<IUrlService> urlManagerProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<IStringManager> stringManagerProvider;

  private Provider<AnalyticsDataManager> analyticsDataManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter through the module. Later
   * calls on this component return that same presenter.
   */
  private Provider<HomeSearchPresenter> presenterProvider;

  private Provider<HomeSearchAdapter> adapterProvider;

  private Provider<IImageManager> imageManagerProvider;

  private Provider<IKeyboardManager> keyboardManagerProvider;

  /**
   * Kept alongside the providers so that injection can call analyticsManager() on it directly.
   */
  private final AppComponent appComponent;

  private DaggerHomeSearchComponent(HomeSearchModule homeSearchModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // The constructor is private and only build() reaches it, so every provider field is set
    // before any inject call can run.
    initialize(homeSearchModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final HomeSearchModule homeSearchModuleParam,
      final AppComponent appComponentParam) {
    // Each AppComponent-backed provider is assigned before the factory that consumes it. create()
    // captures the field's current value, so moving an assignment below its consumer would hand
    // null to that factory.
    this.homeServiceProvider = new com_eltatia_eltatia_AppComponent_homeService(appComponentParam);
    this.productServiceProvider = new com_eltatia_eltatia_AppComponent_productService(appComponentParam);
    this.selectorServiceProvider = new com_eltatia_eltatia_AppComponent_selectorService(appComponentParam);
    this.vehicleServiceProvider = new com_eltatia_eltatia_AppComponent_vehicleService(appComponentParam);
    this.urlManagerProvider = new com_eltatia_eltatia_AppComponent_urlManager(appComponentParam);
    this.analyticsManagerProvider = new com_eltatia_eltatia_AppComponent_analyticsManager(appComponentParam);
    this.stringManagerProvider = new com_eltatia_eltatia_AppComponent_stringManager(appComponentParam);
    this.analyticsDataManagerProvider = new com_eltatia_eltatia_AppComponent_analyticsDataManager(appComponentParam);
    // Passes the eight service and manager providers in the exact order of the presenter factory's
    // parameters. DoubleCheck makes the first get() build the presenter and cache it.
    this.presenterProvider = DoubleCheck.provider(HomeSearchModule_PresenterFactory.create(homeSearchModuleParam, homeServiceProvider, productServiceProvider, selectorServiceProvider, vehicleServiceProvider, urlManagerProvider, analyticsManagerProvider, stringManagerProvider, analyticsDataManagerProvider));
    // Assigned this late but still ahead of the adapter factory, which is its only consumer here.
    this.imageManagerProvider = new com_eltatia_eltatia_AppComponent_imageManager(appComponentParam);
    this.adapterProvider = DoubleCheck.provider(HomeSearchModule_AdapterFactory.create(homeSearchModuleParam, imageManagerProvider));
    // The keyboard manager needs only the module. DoubleCheck also caches it per component.
    this.keyboardManagerProvider = DoubleCheck.provider(HomeSearchModule_KeyboardManagerFactory.create(homeSearchModuleParam));
  }

  @Override
  public void inject(HomeSearchFragment aFragment) {
    // Delegates to the private injector and drops the returned fragment, since this interface
    // method returns void.
    injectHomeSearchFragment(aFragment);
  }

  private HomeSearchFragment injectHomeSearchFragment(HomeSearchFragment instance) {
    // Fields are set in this order: the presenter through the toolkit's fragment injector, the
    // analytics manager through the app's own fragment injector, then the adapter and keyboard
    // manager specific to this fragment. Because the presenter comes from the cached provider, two
    // fragments injected by one component share one presenter.
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Reads analyticsManager() straight from AppComponent rather than through
    // analyticsManagerProvider. It throws NullPointerException with this message if that accessor
    // returns null.
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    HomeSearchFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    HomeSearchFragment_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on a null argument. Calling a setter again replaces
   * the earlier value.
   */
  public static final class Builder {
    private HomeSearchModule homeSearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeSearchModule(HomeSearchModule homeSearchModule) {
      this.homeSearchModule = Preconditions.checkNotNull(homeSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called.
     * Otherwise it returns a fully wired component.
     */
    public HomeSearchComponent build() {
      Preconditions.checkBuilderRequirement(homeSearchModule, HomeSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeSearchComponent(homeSearchModule, appComponent);
    }
  }

  /**
   * Forwards every get() to AppComponent.homeService() with no caching of its own, so that
   * accessor decides whether the same instance comes back. A null return throws
   * NullPointerException. The classes below follow the same pattern for their own accessors.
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

  private static class com_eltatia_eltatia_AppComponent_selectorService implements Provider<ISelectorService> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_selectorService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISelectorService get() {
      return Preconditions.checkNotNull(appComponent.selectorService(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Its only consumer in this component is the adapter factory.
   */
  private static class com_eltatia_eltatia_AppComponent_imageManager implements Provider<IImageManager> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_imageManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IImageManager get() {
      return Preconditions.checkNotNull(appComponent.imageManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
