/*
 * Wires a BMEActivity with a presenter, an analytics manager, an adapter and a keyboard manager.
 * Shared services come from an AppComponent and screen objects come from a BMEModule. The Builder
 * requires both the module and the app component, and the private constructor stores the app
 * component and runs initialize, which creates every provider before any injection. The presenter,
 * adapter and keyboard manager providers are wrapped in DoubleCheck, so each component instance
 * creates them once and reuses them on every inject, while the four service providers forward to
 * the app component on each get. inject assigns the presenter, the analytics manager, the adapter
 * and the keyboard manager, in that order.
 */
package com.eltatia.eltatia.scene.vehicle.bme;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.manager.IKeyboardManager;
import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IVehicleSearchService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.scene.vehicle.bme.adapter.BMEAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerBMEComponent implements BMEComponent {
  /**
   * Kept as a field because injection reads the activity's analytics manager directly from it, not
   * through analyticsManagerProvider.
   */
  private final AppComponent appComponent;

  private Provider<IVehicleSearchService> vehicleSearchServiceProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<IStringManager> stringManagerProvider;

  private Provider<BMEPresenter> presenterProvider;

  private Provider<IImageManager> imageManagerProvider;

  private Provider<BMEAdapter> adapterProvider;

  private Provider<IKeyboardManager> keyboardManagerProvider;

  private DaggerBMEComponent(BMEModule bMEModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(bMEModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BMEModule bMEModuleParam, final AppComponent appComponentParam) {
    this.vehicleSearchServiceProvider =
        new com_eltatia_eltatia_AppComponent_vehicleSearchService(appComponentParam);
    this.analyticsManagerProvider =
        new com_eltatia_eltatia_AppComponent_analyticsManager(appComponentParam);
    this.stringManagerProvider =
        new com_eltatia_eltatia_AppComponent_stringManager(appComponentParam);
    // The presenter factory receives providers, so the search service, analytics manager and
    // string manager are only fetched on the first presenterProvider.get; DoubleCheck then keeps
    // that presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            BMEModule_PresenterFactory.create(
                bMEModuleParam,
                vehicleSearchServiceProvider,
                analyticsManagerProvider,
                stringManagerProvider));
    // The image manager provider has no cache of its own, but because the adapter is cached, it is
    // only called when the adapter is first built.
    this.imageManagerProvider =
        new com_eltatia_eltatia_AppComponent_imageManager(appComponentParam);
    this.adapterProvider =
        DoubleCheck.provider(BMEModule_AdapterFactory.create(bMEModuleParam, imageManagerProvider));
    // The keyboard manager depends only on the module and is cached, so every activity injected by
    // this component shares one instance.
    this.keyboardManagerProvider =
        DoubleCheck.provider(BMEModule_KeyboardManagerFactory.create(bMEModuleParam));
  }

  @Override
  public void inject(BMEActivity bMEActivity) {
    injectBMEActivity(bMEActivity);
  }

  private BMEActivity injectBMEActivity(BMEActivity instance) {
    // The toolkit base activity receives the presenter first; calling inject again reuses the same
    // presenter.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Read from the app component on every inject without caching here; a null result raises
    // NullPointerException.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.analyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    BMEActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BMEActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private BMEModule bMEModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder bMEModule(BMEModule bMEModule) {
      this.bMEModule = Preconditions.checkNotNull(bMEModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BMEComponent build() {
      // Unlike the search-vehicle component, this one creates no default module: build throws
      // IllegalStateException when either the module or the app component was not set.
      Preconditions.checkBuilderRequirement(bMEModule, BMEModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBMEComponent(bMEModule, appComponent);
    }
  }

  /**
   * Each nested provider here forwards get to one AppComponent method and keeps no instance, so
   * every call reaches the app component again and fails on a null result.
   */
  private static class com_eltatia_eltatia_AppComponent_vehicleSearchService implements
      Provider<IVehicleSearchService> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_vehicleSearchService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IVehicleSearchService get() {
      return Preconditions.checkNotNull(
          appComponent.vehicleSearchService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eltatia_eltatia_AppComponent_analyticsManager implements Provider<IAnalyticsManager> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_analyticsManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAnalyticsManager get() {
      return Preconditions.checkNotNull(
          appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eltatia_eltatia_AppComponent_stringManager implements Provider<IStringManager> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_stringManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IStringManager get() {
      return Preconditions.checkNotNull(
          appComponent.stringManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eltatia_eltatia_AppComponent_imageManager implements Provider<IImageManager> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_imageManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IImageManager get() {
      return Preconditions.checkNotNull(
          appComponent.imageManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
