/*
 * Builds the main tracking consent screen's objects: five providers read a URL service, string
 * manager, tracking manager, tracking service and analytics data manager from AppComponent, and a
 * cached provider combines them into one MainTrackingConsentPresenter per component. inject then
 * sets the presenter, analytics manager and string manager on a MainTrackingConsentActivity. The
 * Builder requires an AppComponent and defaults the module, and the constructor runs initialize
 * before inject can read the providers.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.mainTrackingConsent;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.ITrackingService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager;
import com.eltatia.eltatia.manager.tracking.ITrackingManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerMainTrackingConsentComponent implements MainTrackingConsentComponent {
  /**
   * Named urlManagerProvider but typed IUrlService; it is fed by AppComponent.urlManager() and
   * passed as the presenter factory's urlService argument.
   */
  private Provider<IUrlService> urlManagerProvider;

  private Provider<IStringManager> stringManagerProvider;

  private Provider<ITrackingManager> trackingManagerProvider;

  private Provider<ITrackingService> trackingServiceProvider;

  private Provider<AnalyticsDataManager> analyticsDataManagerProvider;

  private Provider<MainTrackingConsentPresenter> presenterProvider;

  private final AppComponent appComponent;

  private DaggerMainTrackingConsentComponent(MainTrackingConsentModule mainTrackingConsentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Provider fields stay null until this call, so it has to finish before inject is used.
    initialize(mainTrackingConsentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MainTrackingConsentModule mainTrackingConsentModuleParam,
      final AppComponent appComponentParam) {
    // None of these nested providers caches; every get() asks AppComponent again.
    this.urlManagerProvider = new com_eltatia_eltatia_AppComponent_urlManager(appComponentParam);
    this.stringManagerProvider = new com_eltatia_eltatia_AppComponent_stringManager(appComponentParam);
    this.trackingManagerProvider = new com_eltatia_eltatia_AppComponent_trackingManager(appComponentParam);
    this.trackingServiceProvider = new com_eltatia_eltatia_AppComponent_trackingService(appComponentParam);
    this.analyticsDataManagerProvider = new com_eltatia_eltatia_AppComponent_analyticsDataManager(appComponentParam);
    // Argument order follows MainTrackingConsentModule_PresenterFactory.create: module, URL
    // service, string manager, tracking manager, tracking service, analytics data manager.
    // DoubleCheck keeps the first presenter built, so repeated inject calls on one component share
    // it.
    this.presenterProvider = DoubleCheck.provider(MainTrackingConsentModule_PresenterFactory.create(mainTrackingConsentModuleParam, urlManagerProvider, stringManagerProvider, trackingManagerProvider, trackingServiceProvider, analyticsDataManagerProvider));
  }

  @Override
  public void inject(MainTrackingConsentActivity mainTrackingConsentActivity) {
    injectMainTrackingConsentActivity(mainTrackingConsentActivity);
  }

  private MainTrackingConsentActivity injectMainTrackingConsentActivity(
      MainTrackingConsentActivity instance) {
    // The presenter comes from the cached provider, while the analytics and string managers are
    // fetched directly from AppComponent on every call instead of through the provider fields.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Fully qualified because its simple name clashes with the imported toolkit
    // AActivity_MembersInjector.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    // A null from AppComponent here throws a NullPointerException with this message before the
    // field is set.
    MainTrackingConsentActivity_MembersInjector.injectStringManager(instance, Preconditions.checkNotNull(appComponent.stringManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MainTrackingConsentModule mainTrackingConsentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mainTrackingConsentModule(MainTrackingConsentModule mainTrackingConsentModule) {
      this.mainTrackingConsentModule = Preconditions.checkNotNull(mainTrackingConsentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainTrackingConsentComponent build() {
      // Supplying a module is optional; without one the builder makes a default instance.
      if(mainTrackingConsentModule == null) {
        this.mainTrackingConsentModule = new MainTrackingConsentModule();
      }
      // Throws IllegalStateException when appComponent(...) was never called, so no component is
      // built without its source of shared services.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainTrackingConsentComponent(mainTrackingConsentModule, appComponent);
    }
  }

  /**
   * Holds only the AppComponent and checks each returned value for null, the same way as the other
   * nested providers.
   */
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

  private static class com_eltatia_eltatia_AppComponent_trackingService implements Provider<ITrackingService> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_trackingService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(appComponent.trackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_eltatia_eltatia_AppComponent_trackingManager implements Provider<ITrackingManager> {
    private final AppComponent appComponent;

    com_eltatia_eltatia_AppComponent_trackingManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ITrackingManager get() {
      return Preconditions.checkNotNull(appComponent.trackingManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Adapts AppComponent.urlManager() to a Provider of IUrlService; it fetches on every get() and
   * throws a NullPointerException on a null result.
   */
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
}
