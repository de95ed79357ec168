/*
 * Injects a VehicleFragment with a presenter and an analytics manager, taking the vehicle service
 * and the analytics manager from an AppComponent. The Builder collects an optional VehicleModule
 * and a required AppComponent, and the constructor builds the provider chain once. The presenter
 * provider is wrapped in DoubleCheck, so every fragment injected through one component instance
 * gets the same presenter. The analytics manager is fetched from AppComponent again on each
 * injection.
 */
package com.eltatia.eltatia.scene.vehicle;

import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerVehicleComponent implements VehicleComponent {
  /**
   * Kept so that injection can ask AppComponent for the analytics manager directly, outside the
   * provider chain.
   */
  private final AppComponent appComponent;

  private Provider<IVehicleService> vehicleServiceProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<VehiclePresenter> presenterProvider;

  private DaggerVehicleComponent(VehicleModule vehicleModuleParam, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(vehicleModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The two service providers must be assigned before the presenter factory is created, because
   * create stores these fields as they are now; if they were still null, the first presenter
   * request would fail.
   */
  private void initialize(final VehicleModule vehicleModuleParam, final AppComponent appComponent) {
    this.vehicleServiceProvider = new VehicleServiceProvider(appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(appComponent);
    // DoubleCheck runs the factory on the first get and returns that cached presenter afterwards,
    // so the vehicle service and analytics manager are read from AppComponent only once for the
    // presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            VehicleModule_PresenterFactory.create(
                vehicleModuleParam, vehicleServiceProvider, analyticsManagerProvider));
  }

  @Override
  public void inject(VehicleFragment fragment) {
    injectVehicleFragment(fragment);
  }

  /**
   * Sets the presenter first, then the analytics manager; the returned instance is not used by
   * inject.
   */
  private VehicleFragment injectVehicleFragment(VehicleFragment instance) {
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Fully qualified because the imported toolkit AFragment_MembersInjector has the same simple
    // name, and that class only sets the presenter.
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private VehicleModule vehicleModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder vehicleModule(VehicleModule vehicleModule) {
      // A null module is rejected here, so leaving out this call is the only way to get the
      // default module.
      this.vehicleModule = Preconditions.checkNotNull(vehicleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * VehicleModule is optional and defaults to a new instance, while AppComponent is required:
     * checkBuilderRequirement throws IllegalStateException if it was never set.
     */
    public VehicleComponent build() {
      if (vehicleModule == null) {
        this.vehicleModule = new VehicleModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVehicleComponent(vehicleModule, appComponent);
    }
  }

  /**
   * Holds no cache; each get asks AppComponent again and throws NullPointerException if it returns
   * null.
   */
  private static class VehicleServiceProvider implements Provider<IVehicleService> {
    private final AppComponent appComponent;

    VehicleServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IVehicleService get() {
      return Preconditions.checkNotNull(
          appComponent.vehicleService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsManagerProvider implements Provider<IAnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAnalyticsManager get() {
      return Preconditions.checkNotNull(
          appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
