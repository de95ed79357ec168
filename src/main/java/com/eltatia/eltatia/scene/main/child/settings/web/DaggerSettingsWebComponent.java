/*
 * Builds the dependency graph for the web settings screen and fills in the injected fields of a
 * SettingsWebFragment. A Builder takes a SettingsWebModule and a required AppComponent, and makes
 * a default module if none is given. Only the presenter comes from the module; it is wrapped in
 * DoubleCheck, so every fragment injected by one component shares a single presenter. The
 * analytics manager, URL service, cache manager, cart manager and connection manager are fetched
 * from AppComponent on each inject call, and each is null-checked.
 */
package com.eltatia.eltatia.scene.main.child.settings.web;

import com.eltatia.eltatia.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerSettingsWebComponent implements SettingsWebComponent {
  private final AppComponent appComponent;

  private Provider<SettingsWebPresenter> providePresenterProvider;

  private DaggerSettingsWebComponent(SettingsWebModule settingsWebModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(settingsWebModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SettingsWebModule settingsWebModuleParam,
      final AppComponent appComponentParam) {
    // The presenter factory needs only the module, so no AppComponent-backed providers are made
    // here; AppComponent is used later, during injection, through the stored field.
    this.providePresenterProvider = DoubleCheck.provider(SettingsWebModule_ProvidePresenterFactory.create(settingsWebModuleParam));
  }

  @Override
  public void inject(SettingsWebFragment fragment) {
    injectSettingsWebFragment(fragment);
  }

  /**
   * Each call asks AppComponent again for five managers, so the fragment gets whatever those
   * getters return at that time, while the presenter is the memoized one. A null result throws
   * NullPointerException, and the fields assigned before that step stay set.
   */
  private SettingsWebFragment injectSettingsWebFragment(SettingsWebFragment instance) {
    AFragment_MembersInjector.<SettingsWebPresenter>injectPresenter(instance, providePresenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    SettingsWebFragment_MembersInjector.injectUrlService(instance, Preconditions.checkNotNull(appComponent.urlManager(), "Cannot return null from a non-@Nullable component method"));
    SettingsWebFragment_MembersInjector.injectCacheManager(instance, Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method"));
    SettingsWebFragment_MembersInjector.injectCartManager(instance, Preconditions.checkNotNull(appComponent.cartManager(), "Cannot return null from a non-@Nullable component method"));
    SettingsWebFragment_MembersInjector.injectConnectionManager(instance, Preconditions.checkNotNull(appComponent.connectionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SettingsWebModule settingsWebModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settingsWebModule(SettingsWebModule settingsWebModule) {
      this.settingsWebModule = Preconditions.checkNotNull(settingsWebModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * builder().appComponent(app).build() falls back to new SettingsWebModule(). Omitting
     * AppComponent throws IllegalStateException from checkBuilderRequirement.
     */
    public SettingsWebComponent build() {
      if (settingsWebModule == null) {
        this.settingsWebModule = new SettingsWebModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingsWebComponent(settingsWebModule, appComponent);
    }
  }
}
