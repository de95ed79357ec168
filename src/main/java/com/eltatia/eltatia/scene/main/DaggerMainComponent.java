/*
 * Builds the dependency graph for MainActivity from a MainModule and an AppComponent, then injects
 * it into the activity. The builder checks both inputs. The constructor keeps the AppComponent and
 * wires every provider in initialize. inject then pulls the presenter and three app-level managers
 * into the activity. App-level dependencies are read from the AppComponent on each get() through
 * small forwarding providers, while the four screen managers and the presenter are wrapped in
 * DoubleCheck, so each is created at most once per component instance.
 */
package com.eltatia.eltatia.scene.main;

import com.eltatia.business.manager.ICacheManager;
import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.ISelectorService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IVehicleSearchService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.cart.ICartManager;
import com.eltatia.eltatia.manager.config.IRemoteConfigManager;
import com.eltatia.eltatia.scene.main.child.account.AccountScreenManager;
import com.eltatia.eltatia.scene.main.child.cart.CartScreenManager;
import com.eltatia.eltatia.scene.main.child.home.HomeScreenManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;
import com.eltatia.eltatia.scene.main.child.settings.SettingsScreenManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  /**
   * The account, cart, home and settings screen manager fields and presenterProvider hold
   * DoubleCheck wrappers that create their object on first get() and return it afterwards. The
   * remaining provider fields ask the AppComponent again on every call.
   */
  private Provider<AccountScreenManager> accountScreenManagerProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<ICacheManager> cacheManagerProvider;

  private Provider<ICartManager> cartManagerProvider;

  private Provider<CartScreenManager> cartScreenManagerProvider;

  private Provider<HomeScreenManager> homeScreenManagerProvider;

  private Provider<HomeService> homeServiceProvider;

  private Provider<IPrefManager> prefManagerProvider;

  private Provider<MainPresenter> presenterProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<ISelectorService> selectorServiceProvider;

  private Provider<SettingsScreenManager> settingsScreenManagerProvider;

  private Provider<IStringManager> stringManagerProvider;

  /**
   * Supplies IUrlService and is passed to both the home screen manager factory and the presenter
   * factory, so both draw from the same AppComponent method.
   */
  private Provider<IUrlService> urlManagerProvider;

  private Provider<IVehicleSearchService> vehicleSearchServiceProvider;

  private Provider<IVehicleService> vehicleServiceProvider;

  /**
   * Kept in addition to the providers because injectMainActivity reads the analytics, feedback and
   * preference managers straight from it.
   */
  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or app component.
   */
  private DaggerMainComponent(MainModule mainModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

    initialize(mainModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory's create captures the provider fields as they are at that moment,
   * so every provider must be assigned before the line that passes it on. Moving presenterProvider
   * above the screen manager lines would hand the presenter factory null providers. No dependency
   * object is built here; they are built only when a get() is first called.
   */
  private void initialize(final MainModule mainModuleParam, final AppComponent appComponentParam) {
    this.homeServiceProvider = new HomeServiceProvider(appComponentParam);
    this.selectorServiceProvider = new SelectorServiceProvider(appComponentParam);
    this.urlManagerProvider = new UrlManagerProvider(appComponentParam);
    this.vehicleServiceProvider = new VehicleServiceProvider(appComponentParam);
    this.remoteConfigManagerProvider = new RemoteConfigManagerProvider(appComponentParam);
    this.stringManagerProvider = new StringManagerProvider(appComponentParam);
    // On its first get(), DoubleCheck calls the factory and caches the result, so later calls,
    // including the one made by the presenter factory, return the same HomeScreenManager. Its six
    // dependencies are fetched only at that first call.
    this.homeScreenManagerProvider = DoubleCheck.provider(MainModule_HomeScreenManagerFactory.create(mainModuleParam, homeServiceProvider, selectorServiceProvider, urlManagerProvider, vehicleServiceProvider, remoteConfigManagerProvider, stringManagerProvider));
    // The cart, account and settings managers each need only the string manager and are cached the
    // same way as the home screen manager.
    this.cartScreenManagerProvider = DoubleCheck.provider(MainModule_CartScreenManagerFactory.create(mainModuleParam, stringManagerProvider));
    this.accountScreenManagerProvider = DoubleCheck.provider(MainModule_AccountScreenManagerFactory.create(mainModuleParam, stringManagerProvider));
    this.settingsScreenManagerProvider = DoubleCheck.provider(MainModule_SettingsScreenManagerFactory.create(mainModuleParam, stringManagerProvider));
    this.vehicleSearchServiceProvider = new VehicleSearchServiceProvider(appComponentParam);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(appComponentParam);
    this.cacheManagerProvider = new CacheManagerProvider(appComponentParam);
    this.cartManagerProvider = new CartManagerProvider(appComponentParam);
    this.prefManagerProvider = new PrefManagerProvider(appComponentParam);
    // The presenter is cached too, so every activity injected through this component instance
    // receives the same MainPresenter. Its first get() also creates any of the four screen
    // managers that do not exist yet.
    this.presenterProvider = DoubleCheck.provider(MainModule_PresenterFactory.create(mainModuleParam, homeScreenManagerProvider, cartScreenManagerProvider, accountScreenManagerProvider, settingsScreenManagerProvider, urlManagerProvider, vehicleSearchServiceProvider, vehicleServiceProvider, analyticsManagerProvider, cacheManagerProvider, cartManagerProvider, prefManagerProvider, remoteConfigManagerProvider));
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Both setters must be called before build. Each setter rejects null at once and build rejects a
   * value that was never set, so an incomplete builder throws instead of producing a component
   * with missing parts. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private MainModule mainModule;

    private Builder() {
    }

    public MainComponent build() {
      // Checks the module before the app component, so when both are missing the module is
      // reported.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(mainModule, appComponent);
    }

    public Builder mainModule(MainModule mainModuleParam) {
      this.mainModule = Preconditions.checkNotNull(mainModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }
  }

  /**
   * Each nested provider class below holds the AppComponent and forwards get() to one of its
   * methods without caching, so whether repeated calls return the same object is up to the
   * AppComponent. A null result throws NullPointerException with the given message.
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

  private static class CacheManagerProvider implements Provider<ICacheManager> {
    private final AppComponent appComponent;

    CacheManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ICacheManager get() {
      return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CartManagerProvider implements Provider<ICartManager> {
    private final AppComponent appComponent;

    CartManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ICartManager get() {
      return Preconditions.checkNotNull(appComponent.cartManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class SelectorServiceProvider implements Provider<ISelectorService> {
    private final AppComponent appComponent;

    SelectorServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISelectorService get() {
      return Preconditions.checkNotNull(appComponent.selectorService(), "Cannot return null from a non-@Nullable component method");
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

  private static class VehicleSearchServiceProvider implements Provider<IVehicleSearchService> {
    private final AppComponent appComponent;

    VehicleSearchServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IVehicleSearchService get() {
      return Preconditions.checkNotNull(appComponent.vehicleSearchService(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Fills the presenter first through the imported base-class injector, then the analytics manager
   * through the scene package's injector of the same simple name, which is why that one is fully
   * qualified. Last come MainActivity's own feedback and preference managers. These three managers
   * bypass the provider fields, and feedbackManager has no provider field at all. A null from the
   * AppComponent throws before the later fields are set, leaving the activity partly injected.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // presenterProvider is the cached one, so injecting a second activity with this component
    // reuses the same presenter.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectFeedBackManager(instance, Preconditions.checkNotNull(appComponent.feedbackManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectPrefManager(instance, Preconditions.checkNotNull(appComponent.prefManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
