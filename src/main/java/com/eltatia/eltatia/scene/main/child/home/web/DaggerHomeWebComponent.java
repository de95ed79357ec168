/*
 * Builds the object graph for the home web fragment. The builder takes an optional HomeWebModule,
 * creating a default one when none is given, and a required AppComponent. The constructor wraps
 * the module's presenter factory in a caching provider. inject() then fills a HomeWebFragment with
 * that presenter and five app-wide services read from the AppComponent. Build once, then call
 * inject for each fragment.
 */
package com.eltatia.eltatia.scene.main.child.home.web;

import com.eltatia.eltatia.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerHomeWebComponent implements HomeWebComponent {
  /**
   * Source of the app-wide managers; each one is read anew on every injection rather than held
   * here.
   */
  private final AppComponent appComponent;

  /**
   * Cached through DoubleCheck, so providePresenter runs at most once per component: two fragments
   * injected by the same component share one presenter, while a freshly built component gives a
   * fresh one.
   */
  private Provider<HomeWebPresenter> providePresenterProvider;

  private DaggerHomeWebComponent(HomeWebModule homeWebModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(homeWebModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final HomeWebModule homeWebModuleParam,
      final AppComponent appComponentParam) {
    this.providePresenterProvider = DoubleCheck.provider(HomeWebModule_ProvidePresenterFactory.create(homeWebModuleParam));
  }

  @Override
  public void inject(HomeWebFragment homeWebFragment) {
    injectHomeWebFragment(homeWebFragment);
  }

  private HomeWebFragment injectHomeWebFragment(HomeWebFragment instance) {
    // Base-type fields are set first, then the fragment's own. An AppComponent getter that returns
    // null makes checkNotNull throw NullPointerException, leaving the fragment partly injected.
    AFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    // Fully qualified because its simple name clashes with the imported toolkit injector.
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    HomeWebFragment_MembersInjector.injectUrlService(instance, Preconditions.checkNotNull(appComponent.urlManager(), "Cannot return null from a non-@Nullable component method"));
    HomeWebFragment_MembersInjector.injectCacheManager(instance, Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method"));
    HomeWebFragment_MembersInjector.injectCartManager(instance, Preconditions.checkNotNull(appComponent.cartManager(), "Cannot return null from a non-@Nullable component method"));
    HomeWebFragment_MembersInjector.injectConnectionManager(instance, Preconditions.checkNotNull(appComponent.connectionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private HomeWebModule homeWebModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeWebModule(HomeWebModule homeWebModule) {
      this.homeWebModule = Preconditions.checkNotNull(homeWebModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeWebComponent build() {
      // When no module was set, a default HomeWebModule is created; a missing AppComponent makes
      // checkBuilderRequirement throw IllegalStateException.
      if (homeWebModule == null) {
        this.homeWebModule = new HomeWebModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeWebComponent(homeWebModule, appComponent);
    }
  }
}
