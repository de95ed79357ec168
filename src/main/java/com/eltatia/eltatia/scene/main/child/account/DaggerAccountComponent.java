/*
 * Fills an AccountFragment's injected fields from an AccountModule and an AppComponent. The
 * Builder collects both: the module defaults to a new instance when none is set, but the
 * AppComponent is required. The constructor stores the AppComponent and then sets up the providers
 * in initialize. inject takes the presenter from a cached provider and reads every manager
 * straight from the AppComponent on each call.
 */
package com.eltatia.eltatia.scene.main.child.account;

import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerAccountComponent implements AccountComponent {
  private Provider<IUrlService> urlManagerProvider;

  private Provider<AccountPresenter> presenterProvider;

  /**
   * injectAccountFragment reads the managers from this field at each injection instead of going
   * through stored providers.
   */
  private final AppComponent appComponent;

  private DaggerAccountComponent(
      AccountModule accountModuleParam, 
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

    initialize(accountModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AccountModule accountModuleParam, final AppComponent appComponentParam) {
    this.urlManagerProvider = new UrlManagerProvider(appComponentParam);
    // urlManagerProvider is set first because the factory holds it. DoubleCheck keeps the first
    // presenter it builds, so every fragment injected by this component instance gets the same
    // AccountPresenter.
    this.presenterProvider = DoubleCheck.provider(AccountModule_PresenterFactory.create(accountModuleParam, urlManagerProvider));

  }

  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  private AccountFragment injectAccountFragment(AccountFragment instance) {
    // The presenter is set first. Each of the five later fields throws NullPointerException if the
    // AppComponent returns null for it, which leaves the fragment partly filled.
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    // This url service comes directly from the AppComponent. The presenter's copy is fetched
    // separately, through urlManagerProvider.
    AccountFragment_MembersInjector.injectUrlService(instance, Preconditions.checkNotNull(appComponent.urlManager(), "Cannot return null from a non-@Nullable component method"));
    AccountFragment_MembersInjector.injectCacheManager(instance, Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method"));
    AccountFragment_MembersInjector.injectCartManager(instance, Preconditions.checkNotNull(appComponent.cartManager(), "Cannot return null from a non-@Nullable component method"));
    AccountFragment_MembersInjector.injectConnectionManager(instance, Preconditions.checkNotNull(appComponent.connectionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AccountModule accountModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder accountModule(AccountModule accountModuleParam) {
      // A null argument throws at once, so build() only sees null when this setter was never
      // called.
      this.accountModule = Preconditions.checkNotNull(accountModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public AccountComponent build() {
      // An unset module is replaced with a new AccountModule. An unset AppComponent makes
      // checkBuilderRequirement throw IllegalStateException instead.
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountComponent(accountModule, appComponent);
    }
  }

  /**
   * Keeps no instance. Each get() asks the AppComponent for urlManager again, and null causes a
   * NullPointerException.
   */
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
