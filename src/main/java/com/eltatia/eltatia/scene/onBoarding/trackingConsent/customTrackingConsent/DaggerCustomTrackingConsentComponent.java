/*
 * Wires the custom tracking consent screen: it builds providers that read shared services from
 * AppComponent, combines them into cached providers for the presenter and the category adapter,
 * and fills a CustomTrackingConsentActivity with them through inject. A Builder collects the
 * module and AppComponent, and the constructor runs initialize before any injection can happen,
 * because inject reads the provider fields that initialize sets. The cached presenter and adapter
 * are the state shared between injections made by one component instance.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.ITrackingService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager;
import com.eltatia.eltatia.manager.tracking.ITrackingManager;
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.CategoryTrackingAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerCustomTrackingConsentComponent implements CustomTrackingConsentComponent {
  private Provider<IStringManager> stringManagerProvider;

  private Provider<ITrackingManager> trackingManagerProvider;

  private Provider<ITrackingService> trackingServiceProvider;

  private Provider<AnalyticsDataManager> analyticsDataManagerProvider;

  private Provider<CustomTrackingConsentPresenter> presenterProvider;

  private Provider<CategoryTrackingAdapter> trackingAdapterProvider;

  private final AppComponent appComponent;

  private DaggerCustomTrackingConsentComponent(CustomTrackingConsentModule customTrackingConsentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Must run in the constructor: every provider field is null until initialize assigns it, and
    // inject would throw a NullPointerException without it.
    initialize(customTrackingConsentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CustomTrackingConsentModule customTrackingConsentModuleParam,
      final AppComponent appComponentParam) {
    // These four nested providers do not cache; each get() calls the matching AppComponent method
    // again, so how long those objects live is decided by AppComponent.
    this.stringManagerProvider = new com_eltatia_eltatia_AppComponent_stringManager(appComponentParam);
    this.trackingManagerProvider = new com_eltatia_eltatia_AppComponent_trackingManager(appComponentParam);
    this.trackingServiceProvider = new com_eltatia_eltatia_AppComponent_trackingService(appComponentParam);
    this.analyticsDataManagerProvider = new com_eltatia_eltatia_AppComponent_analyticsDataManager(appComponentParam);
    // DoubleCheck keeps the first presenter built, so every activity injected by this component
    // instance gets the same presenter; a new component yields a new one.
    this.presenterProvider = DoubleCheck.provider(CustomTrackingConsentModule_PresenterFactory.create(customTrackingConsentModuleParam, stringManagerProvider, trackingManagerProvider, trackingServiceProvider, analyticsDataManagerProvider));
    // Cached the same way, so the adapter is built once per component, on the first injection.
    this.trackingAdapterProvider = DoubleCheck.provider(CustomTrackingConsentModule_TrackingAdapterFactory.create(customTrackingConsentModuleParam));
  }

  @Override
  public void inject(CustomTrackingConsentActivity customTrackingConsentActivity) {
    injectCustomTrackingConsentActivity(customTrackingConsentActivity);
  }

  private CustomTrackingConsentActivity injectCustomTrackingConsentActivity(
      CustomTrackingConsentActivity instance) {
    // The presenter goes to the toolkit base activity's injector; the analytics and string
    // managers are then read straight from AppComponent on each injection rather than through the
    // provider fields, and the adapter comes last from its cached provider.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Fully qualified because this AActivity_MembersInjector, in com.eltatia.eltatia.scene, shares
    // its simple name with the imported toolkit one.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    CustomTrackingConsentActivity_MembersInjector.injectStringManager(instance, Preconditions.checkNotNull(appComponent.stringManager(), "Cannot return null from a non-@Nullable component method"));
    CustomTrackingConsentActivity_MembersInjector.injectCategoryTrackingAdapter(instance, trackingAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CustomTrackingConsentModule customTrackingConsentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder customTrackingConsentModule(CustomTrackingConsentModule customTrackingConsentModule) {
      this.customTrackingConsentModule = Preconditions.checkNotNull(customTrackingConsentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CustomTrackingConsentComponent build() {
      // The module is optional: when none was given, a fresh one from its no-argument constructor
      // is used.
      if(customTrackingConsentModule == null) {
        this.customTrackingConsentModule = new CustomTrackingConsentModule();
      }
      // AppComponent has no default, so build throws IllegalStateException if appComponent(...)
      // was never called; passing null to that setter fails earlier with a NullPointerException.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCustomTrackingConsentComponent(customTrackingConsentModule, appComponent);
    }
  }

  /**
   * Bridges an AppComponent method to the Provider interface so the factories can take it; it
   * holds only the component reference and turns a null result into a NullPointerException.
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
}
