/*
 * Builds the graph for the language settings activity, and the builder requires both a
 * LanguageSettingModule and an AppComponent. initialize wraps the AppComponent's analytics and
 * preference getters as providers and feeds them into a cached presenter, then caches the module's
 * adapter as well. inject() sets the activity's presenter, analytics manager and adapter,
 * base-type fields before the activity's own.
 */
package com.eltatia.eltatia.scene.main.child.settings.language;

import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.scene.main.child.settings.language.adapter.LanguageAdapter;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerLanguageSettingComponent implements LanguageSettingComponent {
  private final AppComponent appComponent;

  /**
   * Adapts an AppComponent getter into Provider form so it can be handed to the presenter factory;
   * neither adapter caches its result.
   */
  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<IPrefManager> prefManagerProvider;

  /**
   * Cached with DoubleCheck, so the presenter factory, and with it both manager lookups, runs only
   * on the first get; later injections by this component reuse that presenter.
   */
  private Provider<LanguageSettingPresenter> presenterProvider;

  private Provider<LanguageAdapter> adapterProvider;

  private DaggerLanguageSettingComponent(LanguageSettingModule languageSettingModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(languageSettingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LanguageSettingModule languageSettingModuleParam,
      final AppComponent appComponentParam) {
    // The manager providers must exist before the presenter factory captures them, otherwise it
    // would hold null fields.
    this.analyticsManagerProvider = new AnalyticsManagerProvider(appComponentParam);
    this.prefManagerProvider = new PrefManagerProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(LanguageSettingModule_PresenterFactory.create(languageSettingModuleParam, analyticsManagerProvider, prefManagerProvider));
    this.adapterProvider = DoubleCheck.provider(LanguageSettingModule_AdapterFactory.create(languageSettingModuleParam));
  }

  @Override
  public void inject(LanguageSettingActivity languageSettingActivity) {
    injectLanguageSettingActivity(languageSettingActivity);
  }

  private LanguageSettingActivity injectLanguageSettingActivity(
      LanguageSettingActivity instance) {
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Read straight from the AppComponent rather than through analyticsManagerProvider, so each
    // injection queries it again, and a null result throws NullPointerException.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    LanguageSettingActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LanguageSettingModule languageSettingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder languageSettingModule(LanguageSettingModule languageSettingModule) {
      this.languageSettingModule = Preconditions.checkNotNull(languageSettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LanguageSettingComponent build() {
      // Both parts are required: a missing one makes checkBuilderRequirement throw
      // IllegalStateException, while passing null to a setter fails earlier with
      // NullPointerException.
      Preconditions.checkBuilderRequirement(languageSettingModule, LanguageSettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLanguageSettingComponent(languageSettingModule, appComponent);
    }
  }

  private static class AnalyticsManagerProvider implements Provider<IAnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAnalyticsManager get() {
      // Queries the AppComponent on every call, with no caching.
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
}
