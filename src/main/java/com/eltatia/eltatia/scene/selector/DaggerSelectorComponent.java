/*
 * Builds the selector screen's dependencies and injects them into a SelectorActivity. Unlike the
 * scan component, the module is optional: build() creates a default SelectorModule when none was
 * given, while an AppComponent is still required. The presenter is cached with DoubleCheck. Its
 * selector service and analytics manager are fetched from AppComponent through delegating
 * providers.
 */
package com.eltatia.eltatia.scene.selector;

import com.eltatia.business.service.ISelectorService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerSelectorComponent implements SelectorComponent {
  private Provider<ISelectorService> selectorServiceProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  /**
   * Cached by DoubleCheck, so every inject call on one component hands out the same
   * SelectorPresenter.
   */
  private Provider<SelectorPresenter> presenterProvider;

  private final AppComponent appComponent;

  private DaggerSelectorComponent(SelectorModule selectorModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(selectorModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SelectorModule selectorModuleParam,
      final AppComponent appComponentParam) {
    this.selectorServiceProvider = new AppComponentSelectorService(appComponentParam);
    this.analyticsManagerProvider = new AppComponentAnalyticsManager(appComponentParam);
    // Must run after the two delegating providers are assigned, because the factory stores those
    // references when it is created.
    this.presenterProvider = DoubleCheck.provider(SelectorModule_PresenterFactory.create(selectorModuleParam, selectorServiceProvider, analyticsManagerProvider));
  }

  @Override
  public void inject(SelectorActivity activity) {
    injectSelectorActivity(activity);
  }

  private SelectorActivity injectSelectorActivity(SelectorActivity instance) {
    // The toolkit injector sets the presenter. The scene injector then sets the analytics manager,
    // read directly from AppComponent, and a null result throws NullPointerException.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SelectorModule selectorModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectorModule(SelectorModule selectorModule) {
      this.selectorModule = Preconditions.checkNotNull(selectorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectorComponent build() {
      // A missing module is replaced with a fresh SelectorModule, so calling selectorModule(...)
      // is optional. Passing null to that setter still throws.
      if(selectorModule == null) {
        this.selectorModule = new SelectorModule();
      }
      // Throws IllegalStateException if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectorComponent(selectorModule, appComponent);
    }
  }

  /**
   * Delegates to AppComponent.selectorService() on every get() without caching, and fails on null.
   */
  private static class AppComponentSelectorService implements Provider<ISelectorService> {
    private final AppComponent appComponent;

    AppComponentSelectorService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISelectorService get() {
      return Preconditions.checkNotNull(appComponent.selectorService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached delegation for analyticsManager(), used only when building the presenter.
   */
  private static class AppComponentAnalyticsManager implements Provider<IAnalyticsManager> {
    private final AppComponent appComponent;

    AppComponentAnalyticsManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
