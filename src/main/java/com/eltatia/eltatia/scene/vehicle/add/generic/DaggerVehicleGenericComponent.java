/*
 * Builds the object graph for the generic vehicle-add screen and fills a VehicleGenericFragment
 * with it. The builder needs an AppComponent and may take a VehicleGenericModule. Construction
 * wires two providers that read the vehicle service and the analytics manager from AppComponent.
 * It then wires a presenter provider that passes both of them to the module. Injection gives the
 * fragment the presenter first and then the analytics manager, and all fragments injected through
 * one component instance share one presenter.
 */
package com.eltatia.eltatia.scene.vehicle.add.generic;

import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerVehicleGenericComponent implements VehicleGenericComponent {
  private Provider<IVehicleService> vehicleServiceProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<VehicleGenericPresenter> presenterProvider;

  /**
   * Kept alongside the providers because injection reads the analytics manager straight from it
   * rather than through analyticsManagerProvider.
   */
  private final AppComponent appComponent;

  private DaggerVehicleGenericComponent(VehicleGenericModule vehicleGenericModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(vehicleGenericModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final VehicleGenericModule vehicleGenericModuleParam,
      final AppComponent appComponentParam) {
    this.vehicleServiceProvider = new VehicleServiceProvider(appComponentParam);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(appComponentParam);
    // DoubleCheck makes the module's presenter method run only on the first get, and later calls
    // from any thread return that same presenter. The raw Provider cast only bridges the generic
    // types.
    this.presenterProvider = DoubleCheck.provider((Provider) VehicleGenericModule_PresenterFactory.create(vehicleGenericModuleParam, vehicleServiceProvider, analyticsManagerProvider));
  }

  @Override
  public void inject(VehicleGenericFragment fragment) {
    injectVehicleGenericFragment(fragment);
  }

  private VehicleGenericFragment injectVehicleGenericFragment(
      VehicleGenericFragment instance) {
    // The presenter goes into the toolkit base fragment and the analytics manager into the scene
    // base fragment. A null analytics manager from AppComponent throws NullPointerException after
    // the presenter has already been set.
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private VehicleGenericModule vehicleGenericModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder vehicleGenericModule(VehicleGenericModule vehicleGenericModule) {
      this.vehicleGenericModule = Preconditions.checkNotNull(vehicleGenericModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module is replaced by a default one. A missing AppComponent makes
     * checkBuilderRequirement throw IllegalStateException, so appComponent must be called before
     * build.
     */
    public VehicleGenericComponent build() {
      if (vehicleGenericModule == null) {
        this.vehicleGenericModule = new VehicleGenericModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVehicleGenericComponent(vehicleGenericModule, appComponent);
    }
  }

  private static class AnalyticsManagerProvider implements Provider<IAnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks AppComponent again on every call without caching, and a null result throws
     * NullPointerException.
     */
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
}
