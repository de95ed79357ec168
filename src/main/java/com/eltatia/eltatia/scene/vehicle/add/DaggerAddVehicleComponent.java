/*
 * Injects an AddVehicleActivity with a presenter, an analytics manager and a tab adapter. The
 * Builder takes an optional AddVehicleModule and a required AppComponent. initialize first creates
 * three pass-through providers that query AppComponent on each get, then two DoubleCheck-wrapped
 * providers, so the presenter and the adapter are each made once per component instance and shared
 * by every activity it injects. A null returned by AppComponent or by a module method throws
 * NullPointerException on the first request, not at build time.
 */
package com.eltatia.eltatia.scene.vehicle.add;

import com.eltatia.business.service.ICultureService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.scene.vehicle.add.adapter.AddVehicleTabAdapter;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerAddVehicleComponent implements AddVehicleComponent {
  /**
   * Used at injection time to fetch the analytics manager directly, apart from the three wrapper
   * providers.
   */
  private final AppComponent appComponent;

  private Provider<ICultureService> cultureServiceProvider;

  private Provider<IVehicleService> vehicleServiceProvider;

  private Provider<IPrefManager> prefManagerProvider;

  /**
   * Cached by DoubleCheck; the first get builds the presenter and later gets return that same
   * object.
   */
  private Provider<AddVehiclePresenter> presenterProvider;

  private Provider<AddVehicleTabAdapter> adapterProvider;

  private DaggerAddVehicleComponent(AddVehicleModule addVehicleModuleParam, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(addVehicleModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The culture, vehicle and preference providers must be assigned before the presenter factory is
   * created, because create captures these fields at that moment.
   */
  private void initialize(final AddVehicleModule addVehicleModuleParam, final AppComponent appComponent) {
    this.cultureServiceProvider = new CultureServiceProvider(appComponent);
    this.vehicleServiceProvider = new VehicleServiceProvider(appComponent);
    this.prefManagerProvider = new PrefManagerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            AddVehicleModule_PresenterFactory.create(
                addVehicleModuleParam,
                cultureServiceProvider,
                vehicleServiceProvider,
                prefManagerProvider));
    // The adapter depends only on the module, so it does not depend on the order of the
    // AppComponent providers.
    this.adapterProvider =
        DoubleCheck.provider(AddVehicleModule_AdapterFactory.create(addVehicleModuleParam));
  }

  @Override
  public void inject(AddVehicleActivity activity) {
    injectAddVehicleActivity(activity);
  }

  /**
   * Injection order is presenter, analytics manager, then adapter. The first injection triggers
   * creation of the presenter and the adapter, and the analytics manager is looked up again on
   * every call.
   */
  private AddVehicleActivity injectAddVehicleActivity(AddVehicleActivity instance) {
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Fully qualified because the imported toolkit AActivity_MembersInjector shares the simple
    // name, and that class only sets the presenter.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    // Uses the activity's own members injector, which is the only step that sets the adapter.
    AddVehicleActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddVehicleModule addVehicleModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder addVehicleModule(AddVehicleModule addVehicleModule) {
      this.addVehicleModule = Preconditions.checkNotNull(addVehicleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module is replaced by a new AddVehicleModule, but a missing AppComponent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public AddVehicleComponent build() {
      if (addVehicleModule == null) {
        this.addVehicleModule = new AddVehicleModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddVehicleComponent(addVehicleModule, appComponent);
    }
  }

  /**
   * Each of these nested providers forwards to one AppComponent method on every get without
   * caching, and rejects a null result with NullPointerException.
   */
  private static class CultureServiceProvider implements Provider<ICultureService> {
    private final AppComponent appComponent;

    CultureServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ICultureService get() {
      return Preconditions.checkNotNull(
          appComponent.cultureService(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class PrefManagerProvider implements Provider<IPrefManager> {
    private final AppComponent appComponent;

    PrefManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IPrefManager get() {
      return Preconditions.checkNotNull(
          appComponent.prefManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
