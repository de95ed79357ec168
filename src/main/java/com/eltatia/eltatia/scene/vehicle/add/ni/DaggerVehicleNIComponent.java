/*
 * Wires a VehicleNIFragment from an AppComponent and an optional VehicleNIModule. Construction
 * creates a provider that reads the pref manager from AppComponent. It also creates a cached
 * presenter provider that feeds that pref manager to the module. Injection hands the fragment that
 * presenter, followed by AppComponent's analytics manager, and one presenter is shared by all
 * fragments injected through the same component instance.
 */
package com.eltatia.eltatia.scene.vehicle.add.ni;

import com.eltatia.eltatia.AppComponent;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerVehicleNIComponent implements VehicleNIComponent {
  private Provider<IPrefManager> prefManagerProvider;

  private Provider<VehicleNIPresenter> presenterProvider;

  /**
   * Needed at injection time for the analytics manager, which has no provider field in this
   * component.
   */
  private final AppComponent appComponent;

  private DaggerVehicleNIComponent(VehicleNIModule vehicleNIModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(vehicleNIModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final VehicleNIModule vehicleNIModuleParam,
      final AppComponent appComponentParam) {
    this.prefManagerProvider = new PrefManagerProvider(appComponentParam);
    // DoubleCheck limits the module's presenter method to one run per component. The raw cast only
    // satisfies the generics.
    this.presenterProvider = DoubleCheck.provider((Provider) VehicleNIModule_PresenterFactory.create(vehicleNIModuleParam, prefManagerProvider));
  }

  @Override
  public void inject(VehicleNIFragment fragment) {
    injectVehicleNIFragment(fragment);
  }

  private VehicleNIFragment injectVehicleNIFragment(VehicleNIFragment instance) {
    // The presenter is built on the first inject call, not at build time. A null analytics manager
    // from AppComponent throws NullPointerException after the presenter field is already filled.
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private VehicleNIModule vehicleNIModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder vehicleNIModule(VehicleNIModule vehicleNIModule) {
      this.vehicleNIModule = Preconditions.checkNotNull(vehicleNIModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A default module is made when none was given. AppComponent is mandatory, and leaving it
     * unset throws IllegalStateException here.
     */
    public VehicleNIComponent build() {
      if (vehicleNIModule == null) {
        this.vehicleNIModule = new VehicleNIModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVehicleNIComponent(vehicleNIModule, appComponent);
    }
  }

  private static class PrefManagerProvider implements Provider<IPrefManager> {
    private final AppComponent appComponent;

    PrefManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Reads AppComponent each time without caching, and throws NullPointerException if it returns
     * null.
     */
    @Override
    public IPrefManager get() {
      return Preconditions.checkNotNull(appComponent.prefManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
