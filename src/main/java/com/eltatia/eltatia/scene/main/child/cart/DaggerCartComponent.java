/*
 * Fills a CartFragment's injected fields from a CartModule and an AppComponent. The Builder makes
 * a default CartModule when none is set and requires the AppComponent. initialize builds a
 * url-service lookup and a cached presenter provider. inject sets the presenter, then the
 * analytics, cache and connection managers taken directly from the AppComponent.
 */
package com.eltatia.eltatia.scene.main.child.cart;

import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerCartComponent implements CartComponent {
  private Provider<IUrlService> urlManagerProvider;

  private Provider<CartPresenter> presenterProvider;

  /**
   * This is read on every injection so that managers are fetched live rather than stored.
   */
  private final AppComponent appComponent;

  private DaggerCartComponent(CartModule cartModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

    initialize(cartModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CartModule cartModuleParam, final AppComponent appComponentParam) {
    this.urlManagerProvider = new UrlManagerProvider(appComponentParam);
    // DoubleCheck caches the first CartPresenter, so each fragment injected by this component
    // instance shares it.
    this.presenterProvider = DoubleCheck.provider(CartModule_PresenterFactory.create(cartModuleParam, urlManagerProvider));

  }

  @Override
  public void inject(CartFragment fragment) {
    injectCartFragment(fragment);
  }

  private CartFragment injectCartFragment(CartFragment instance) {
    // Each manager call below throws NullPointerException on a null result, which stops injection
    // partway.
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    CartFragment_MembersInjector.injectCacheManager(instance, Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method"));
    CartFragment_MembersInjector.injectConnectionManager(instance, Preconditions.checkNotNull(appComponent.connectionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private CartModule cartModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder cartModule(CartModule cartModuleParam) {
      this.cartModule = Preconditions.checkNotNull(cartModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public CartComponent build() {
      // A missing module falls back to a new CartModule. A missing AppComponent makes
      // checkBuilderRequirement throw IllegalStateException.
      if (cartModule == null) {
        this.cartModule = new CartModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCartComponent(cartModule, appComponent);
    }
  }

  /**
   * Each get() asks the AppComponent for urlManager and keeps nothing. A null result throws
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
