/*
 * Builds the dependency graph for the settings list screen and fills in the injected fields of a
 * SettingsFragment. A Builder takes a SettingsModule and a required AppComponent. If no module is
 * given, it makes one with the module's no-argument constructor. The constructor wires every
 * provider once through initialize. The presenter and adapter providers are wrapped in
 * DoubleCheck, so one component instance creates at most one presenter and one adapter and passes
 * those same objects to every fragment it injects. The other fragment fields are read from
 * AppComponent on each injection, and a null result is rejected.
 */
package com.eltatia.eltatia.scene.main.child.settings.list;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.SettingsAdapter;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
  private final AppComponent appComponent;

  /**
   * Memoized by DoubleCheck: the first get() runs SettingsModule.presenter with the four managers
   * AppComponent returns at that moment, and every later get() returns that same presenter.
   */
  private Provider<SettingsPresenter> presenterProvider;

  private Provider<SettingsAdapter> adapterProvider;

  private DaggerSettingsComponent(SettingsModule settingsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(settingsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SettingsModule settingsModuleParam,
      final AppComponent appComponentParam) {
    // The four AppComponent-backed providers are only queried when the presenter factory runs,
    // which happens on the first presenterProvider.get(). Building the component therefore calls
    // none of those AppComponent getters.
    this.presenterProvider = DoubleCheck.provider(SettingsModule_PresenterFactory.create(settingsModuleParam, new UrlManagerProvider(appComponentParam), new AnalyticsManagerProvider(appComponentParam), new PrefManagerProvider(appComponentParam), new StringManagerProvider(appComponentParam)));
    this.adapterProvider = DoubleCheck.provider(SettingsModule_AdapterFactory.create(settingsModuleParam));
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  /**
   * Base-class fields are set first (presenter, then analytics manager), followed by this
   * fragment's adapter, connection manager and feedback manager. A null from any AppComponent
   * getter throws NullPointerException at that step, and the fields set before it stay set.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    AFragment_MembersInjector.<SettingsPresenter>injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    SettingsFragment_MembersInjector.injectConnectionManager(instance, Preconditions.checkNotNull(appComponent.connectionManager(), "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectFeedBackManager(instance, Preconditions.checkNotNull(appComponent.feedbackManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional: builder().appComponent(app).build() uses new SettingsModule(). A
     * missing AppComponent makes checkBuilderRequirement throw IllegalStateException, and passing
     * null to either setter throws at once through checkNotNull.
     */
    public SettingsComponent build() {
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingsComponent(settingsModule, appComponent);
    }
  }

  /**
   * Turns AppComponent.analyticsManager() into a Provider. Each get() calls the component again
   * with no caching and throws NullPointerException if the result is null. The three classes below
   * follow the same pattern for preferences, strings and the URL service.
   */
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

  private static class UrlManagerProvider implements Provider<IUrlService> {
    private final AppComponent appComponent;

    UrlManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IUrlService get() {
      return Preconditions.checkNotNull(appComponent.urlManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
