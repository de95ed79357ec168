/*
 * Assembles the dependencies of a VehiclePlateFragment from a required AppComponent and an
 * optional VehiclePlateModule. A pref manager provider backed by AppComponent feeds the module's
 * presenter method, and that presenter is wrapped so it is created once per component. Injection
 * sets the presenter and then the analytics manager taken directly from AppComponent.
 */
package com.eltatia.eltatia.scene.vehicle.add.plate;

import com.eltatia.eltatia.AppComponent;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerVehiclePlateComponent implements VehiclePlateComponent {
  private Provider<IPrefManager> prefManagerProvider;

  private Provider<VehiclePlatePresenter> presenterProvider;

  /**
   * Used by injection to fetch the analytics manager, since only the pref manager has a provider
   * here.
   */
  private final AppComponent appComponent;

  private DaggerVehiclePlateComponent(VehiclePlateModule vehiclePlateModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(vehiclePlateModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final VehiclePlateModule vehiclePlateModuleParam,
      final AppComponent appComponentParam) {
    this.prefManagerProvider = new PrefManagerProvider(appComponentParam);
    // The presenter is created lazily on the first get and then reused for every later get on this
    // component. The unchecked raw cast only adapts the generic types.
    this.presenterProvider = DoubleCheck.provider((Provider) VehiclePlateModule_PresenterFactory.create(vehiclePlateModuleParam, prefManagerProvider));
  }

  @Override
  public void inject(VehiclePlateFragment fragment) {
    injectVehiclePlateFragment(fragment);
  }

  private VehiclePlateFragment injectVehiclePlateFragment(VehiclePlateFragment instance) {
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // A null analytics manager from AppComponent raises NullPointerException, but the presenter
    // has already been injected by the previous line.
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private VehiclePlateModule vehiclePlateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder vehiclePlateModule(VehiclePlateModule vehiclePlateModule) {
      this.vehiclePlateModule = Preconditions.checkNotNull(vehiclePlateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A default VehiclePlateModule is made when none was set. An unset AppComponent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public VehiclePlateComponent build() {
      if (vehiclePlateModule == null) {
        this.vehiclePlateModule = new VehiclePlateModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVehiclePlateComponent(vehiclePlateModule, appComponent);
    }
  }

  private static class PrefManagerProvider implements Provider<IPrefManager> {
    private final AppComponent appComponent;

    PrefManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * No caching is done, so AppComponent is asked on every call, and a null result throws
     * NullPointerException.
     */
    @Override
    public IPrefManager get() {
      return Preconditions.checkNotNull(appComponent.prefManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
