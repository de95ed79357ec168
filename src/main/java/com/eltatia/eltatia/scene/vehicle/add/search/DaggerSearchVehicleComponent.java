/*
 * Wires a SearchVehicleActivity with its presenter, analytics manager and adapter. Shared services
 * come from an AppComponent and screen objects come from a SearchVehicleModule. A Builder collects
 * the module and the app component, and the private constructor stores the app component and calls
 * initialize, which creates one provider per dependency before any injection can run. The
 * presenter and adapter providers are wrapped in DoubleCheck, so each component instance creates
 * them at most once and hands the same objects to every inject call, while the three service
 * providers go back to the app component on each get. inject then sets the presenter, the
 * analytics manager and the adapter on the activity, in that order.
 */
package com.eltatia.eltatia.scene.vehicle.add.search;

import com.eltatia.business.service.IVehicleSearchService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.scene.vehicle.add.search.adapter.SearchVehicleAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerSearchVehicleComponent implements SearchVehicleComponent {
  /**
   * Kept as a field because injectSearchVehicleActivity reads the analytics manager directly from
   * it rather than through analyticsManagerProvider.
   */
  private final AppComponent appComponent;

  private Provider<IVehicleSearchService> vehicleSearchServiceProvider;

  private Provider<IVehicleService> vehicleServiceProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<SearchVehiclePresenter> presenterProvider;

  private Provider<SearchVehicleAdapter> adapterProvider;

  private DaggerSearchVehicleComponent(
      SearchVehicleModule searchVehicleModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // All providers are created here, once per component; injectSearchVehicleActivity relies on
    // presenterProvider and adapterProvider already being set.
    initialize(searchVehicleModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final SearchVehicleModule searchVehicleModuleParam, final AppComponent appComponentParam) {
    // These providers hold no service instance: each get forwards to the matching AppComponent
    // method and raises NullPointerException if that method returns null.
    this.vehicleSearchServiceProvider =
        new com_eltatia_eltatia_AppComponent_vehicleSearchService(appComponentParam);
    this.vehicleServiceProvider =
        new com_eltatia_eltatia_AppComponent_vehicleService(appComponentParam);
    this.analyticsManagerProvider =
        new com_eltatia_eltatia_AppComponent_analyticsManager(appComponentParam);
    // The presenter factory receives the service providers rather than the services, so the
    // services are only fetched on the first presenterProvider.get, after which DoubleCheck keeps
    // that presenter for the life of this component.
    this.presenterProvider =
        DoubleCheck.provider(
            SearchVehicleModule_PresenterFactory.create(
                searchVehicleModuleParam,
                vehicleSearchServiceProvider,
                vehicleServiceProvider,
                analyticsManagerProvider));
    // The adapter needs only the module and is cached the same way, so every activity injected by
    // this component shares one adapter.
    this.adapterProvider =
        DoubleCheck.provider(
            SearchVehicleModule_AdapterFactory.create(searchVehicleModuleParam));
  }

  @Override
  public void inject(SearchVehicleActivity searchVehicleActivity) {
    injectSearchVehicleActivity(searchVehicleActivity);
  }

  private SearchVehicleActivity injectSearchVehicleActivity(
      SearchVehicleActivity instance) {
    // The presenter goes in first, through the toolkit base activity injector; a second inject,
    // even on another activity, receives the same cached presenter.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The analytics manager is read from the app component on every inject without caching here,
    // and a null result raises NullPointerException with the given message.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    SearchVehicleActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchVehicleModule searchVehicleModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder searchVehicleModule(SearchVehicleModule searchVehicleModule) {
      this.searchVehicleModule = Preconditions.checkNotNull(searchVehicleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchVehicleComponent build() {
      // The module is optional: when none was supplied, a default SearchVehicleModule is created.
      // Only the app component is mandatory, and checkBuilderRequirement throws
      // IllegalStateException when it was never set.
      if (searchVehicleModule == null) {
        this.searchVehicleModule = new SearchVehicleModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchVehicleComponent(searchVehicleModule, appComponent);
    }
  }

  /**
   * This class and the two below follow one pattern: they wrap a single AppComponent accessor, so
   * each get reaches the app component again instead of keeping a result.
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

  private static class com_eltatia_eltatia_AppComponent_vehicleService implements
      Provider<IVehicleService> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_vehicleService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IVehicleService get() {
      return Preconditions.checkNotNull(
          appComponent.vehicleService(), "Cannot return null from a non-@Nullable component method");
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
}
