/*
 * Wires the home video screen's dependencies and fills a HomeVideoFragment's fields with them. The
 * Builder collects a HomeVideoModule and an AppComponent. The constructor keeps the AppComponent
 * and hands both to initialize, which builds the provider graph once, and each inject call then
 * reads from that graph. The presenter, keyboard manager and adapter sit behind DoubleCheck
 * providers, so one component instance gives the same objects to every fragment it injects. The
 * service and manager providers backed by AppComponent ask it afresh on each get.
 */
package com.eltatia.eltatia.scene.main.child.home.video;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.manager.IKeyboardManager;
import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IMaintenanceService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.scene.main.child.home.video.adapter.HomeVideoAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerHomeVideoComponent implements HomeVideoComponent {
  /**
   * Kept beyond initialize because injectHomeVideoFragment reads the analytics and player managers
   * straight from it on every injection rather than through a provider field.
   */
  private final AppComponent appComponent;

  private Provider<IMaintenanceService> maintenanceServiceProvider;

  private Provider<IVehicleService> vehicleServiceProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<IStringManager> stringManagerProvider;

  private Provider<HomeVideoPresenter> providePresenterProvider;

  private Provider<IKeyboardManager> keyboardManagerProvider;

  private Provider<IImageManager> imageManagerProvider;

  private Provider<HomeVideoAdapter> provideAdapterProvider;

  private DaggerHomeVideoComponent(HomeVideoModule homeVideoModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(homeVideoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HomeVideoModule homeVideoModuleParam,
      final AppComponent appComponentParam) {
    // These four providers must be assigned before the presenter factory below captures them;
    // assigned after it, the factory would hold null references and fail with a
    // NullPointerException on its first get.
    this.maintenanceServiceProvider = new MaintenanceServiceProvider(appComponentParam);
    this.vehicleServiceProvider = new VehicleServiceProvider(appComponentParam);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(appComponentParam);
    this.stringManagerProvider = new StringManagerProvider(appComponentParam);
    // DoubleCheck memoizes the factory result: the first get builds the presenter, and later gets,
    // including those made while injecting a second fragment with this component, return that same
    // object.
    this.providePresenterProvider = DoubleCheck.provider(HomeVideoModule_ProvidePresenterFactory.create(homeVideoModuleParam, maintenanceServiceProvider, vehicleServiceProvider, analyticsManagerProvider, stringManagerProvider));
    this.keyboardManagerProvider = DoubleCheck.provider(HomeVideoModule_KeyboardManagerFactory.create(homeVideoModuleParam));
    // Assigned before the adapter factory receives it, for the same reason as the providers above.
    this.imageManagerProvider = new ImageManagerProvider(appComponentParam);
    this.provideAdapterProvider = DoubleCheck.provider(HomeVideoModule_ProvideAdapterFactory.create(homeVideoModuleParam, imageManagerProvider));
  }

  @Override
  public void inject(HomeVideoFragment fragment) {
    injectHomeVideoFragment(fragment);
  }

  /**
   * Sets the presenter first, then the analytics and player managers, then the keyboard manager
   * and adapter. The first presenter get also pulls the maintenance, vehicle, analytics and string
   * services through their providers. Two classes are named AFragment_MembersInjector, so the one
   * from the scene package is written out in full.
   */
  private HomeVideoFragment injectHomeVideoFragment(HomeVideoFragment instance) {
    AFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    // Read from AppComponent on every call. A null result throws NullPointerException with the
    // given message, which leaves the fragment with only its presenter set.
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    HomeVideoFragment_MembersInjector.injectPlayerManager(instance, Preconditions.checkNotNull(appComponent.playerManager(), "Cannot return null from a non-@Nullable component method"));
    HomeVideoFragment_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    HomeVideoFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once, and build throws an IllegalStateException if either was
   * never called, so a component always starts with a module and an AppComponent.
   */
  public static final class Builder {
    private HomeVideoModule homeVideoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeVideoModule(HomeVideoModule homeVideoModule) {
      this.homeVideoModule = Preconditions.checkNotNull(homeVideoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeVideoComponent build() {
      Preconditions.checkBuilderRequirement(homeVideoModule, HomeVideoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeVideoComponent(homeVideoModule, appComponent);
    }
  }

  /**
   * Each nested provider below forwards get to one AppComponent method and null-checks the result.
   * None caches anything, so any reuse of the returned object depends on what AppComponent
   * returns.
   */
  private static class MaintenanceServiceProvider implements Provider<IMaintenanceService> {
    private final AppComponent appComponent;

    MaintenanceServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IMaintenanceService get() {
      return Preconditions.checkNotNull(appComponent.maintenanceService(), "Cannot return null from a non-@Nullable component method");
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
}
