/*
 * Connects CultureActivity to its dependencies by adapting AppComponent's accessors into providers
 * and combining them with CultureModule. The builder takes an optional CultureModule and a
 * required AppComponent. The private constructor stores AppComponent and calls initialize once,
 * after which inject may run any number of times. Presenter and adapter sit behind DoubleCheck
 * providers, so each component makes at most one of each and every injected activity shares them.
 * The four nested provider classes read their value from AppComponent at every get call and reject
 * null.
 */
package com.eltatia.eltatia.scene.culture;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.ICultureService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.scene.culture.adapter.CultureAdapter;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerCultureComponent implements CultureComponent {
  private Provider<ICultureService> cultureServiceProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<IPrefManager> prefManagerProvider;

  private Provider<IStringManager> stringManagerProvider;

  private Provider<CulturePresenter> presenterProvider;

  private Provider<CultureAdapter> adapterProvider;

  /**
   * Kept for injection, where the analytics manager is requested directly instead of through
   * analyticsManagerProvider.
   */
  private final AppComponent appComponent;

  private DaggerCultureComponent(CultureModule cultureModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(cultureModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CultureModule cultureModuleParam,
      final AppComponent appComponentParam) {
    // These four adapters do not call AppComponent yet; the lookups happen when the presenter is
    // first created.
    this.cultureServiceProvider = new CultureServiceProvider(appComponentParam);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(appComponentParam);
    this.prefManagerProvider = new PrefManagerProvider(appComponentParam);
    this.stringManagerProvider = new StringManagerProvider(appComponentParam);
    // The presenter factory receives the four adapters. DoubleCheck creates the presenter on the
    // first get and returns that same object afterwards, so for the presenter the AppComponent
    // services are looked up only once per component.
    this.presenterProvider = DoubleCheck.provider(CultureModule_PresenterFactory.create(cultureModuleParam, cultureServiceProvider, analyticsManagerProvider, prefManagerProvider, stringManagerProvider));
    this.adapterProvider = DoubleCheck.provider(CultureModule_AdapterFactory.create(cultureModuleParam));
  }

  @Override
  public void inject(CultureActivity target) {
    injectCultureActivity(target);
  }

  private CultureActivity injectCultureActivity(CultureActivity instance) {
    // The presenter is set through the toolkit's member injector, then the analytics manager
    // through the scene package's injector of the same name, and the adapter last.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    CultureActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CultureModule cultureModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The setters reject null at once with a NullPointerException, so a missing module can only
     * arise from never calling this.
     */
    public Builder cultureModule(CultureModule cultureModule) {
      this.cultureModule = Preconditions.checkNotNull(cultureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing CultureModule is replaced with a new default instance, but a missing AppComponent
     * makes checkBuilderRequirement throw an IllegalStateException.
     */
    public CultureComponent build() {
      if (cultureModule == null) {
        this.cultureModule = new CultureModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCultureComponent(cultureModule, appComponent);
    }
  }

  /**
   * Reads the culture service from AppComponent on each get, and a null result is turned into a
   * NullPointerException with the given message.
   */
  private static class CultureServiceProvider implements Provider<ICultureService> {
    private final AppComponent appComponent;

    CultureServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ICultureService get() {
      return Preconditions.checkNotNull(appComponent.cultureService(), "Cannot return null from a non-@Nullable component method");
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

  private static class PrefManagerProvider implements Provider<IPrefManager> {
    private final AppComponent appComponent;

    PrefManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IPrefManager get() {
      return Preconditions.checkNotNull(appComponent.prefManager(), "Cannot return null from a non-@Nullable component method");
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
}
