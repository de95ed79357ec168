/*
 * Wires a HomeProductReviewListActivity from a HomeProductReviewListModule, which makes the
 * presenter and review adapter, and a parent AppComponent, which supplies the product service,
 * string manager, URL service, preference manager and analytics manager. initialize builds one
 * provider per AppComponent dependency, then a presenter factory fed by those four and an adapter
 * factory fed only by the module. Both are wrapped in DoubleCheck, so each is made at most once
 * per component instance. The inject method pulls from the providers and the AppComponent and
 * hands the values to the activity's member injectors. The Builder requires the AppComponent but
 * falls back to a new module if none was given.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.ReviewAdapter;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerHomeProductReviewListComponent implements HomeProductReviewListComponent {
  /**
   * Kept for injection time, when the analytics and string managers are read from it directly.
   */
  private final AppComponent appComponent;

  private Provider<IProductService> productServiceProvider;

  private Provider<IStringManager> stringManagerProvider;

  /**
   * Typed IUrlService; filled by UrlManagerProvider from appComponent.urlManager() and passed as
   * the presenter factory's urlServiceProvider.
   */
  private Provider<IUrlService> urlManagerProvider;

  private Provider<IPrefManager> prefManagerProvider;

  private Provider<HomeProductReviewListPresenter> presenterProvider;

  private Provider<ReviewAdapter> reviewAdapterProvider;

  private DaggerHomeProductReviewListComponent(
      HomeProductReviewListModule homeProductReviewListModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(homeProductReviewListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HomeProductReviewListModule homeProductReviewListModuleParam,
      final AppComponent appComponentParam) {
    this.productServiceProvider = new ProductServiceProvider(appComponentParam);
    this.stringManagerProvider = new StringManagerProvider(appComponentParam);
    this.urlManagerProvider = new UrlManagerProvider(appComponentParam);
    this.prefManagerProvider = new PrefManagerProvider(appComponentParam);
    // Argument order must match the factory: product service, string manager, URL service,
    // preferences. The four providers are assigned above, and moving this line earlier would pass
    // nulls. No AppComponent method runs yet; they are called only when the presenter is first
    // built.
    this.presenterProvider = DoubleCheck.provider(HomeProductReviewListModule_PresenterFactory.create(homeProductReviewListModuleParam, productServiceProvider, stringManagerProvider, urlManagerProvider, prefManagerProvider));
    // Depends only on the module, so it can be built in any order relative to the presenter.
    this.reviewAdapterProvider = DoubleCheck.provider(HomeProductReviewListModule_ReviewAdapterFactory.create(homeProductReviewListModuleParam));
  }

  @Override
  public void inject(HomeProductReviewListActivity activity) {
    injectHomeProductReviewListActivity(activity);
  }

  private HomeProductReviewListActivity injectHomeProductReviewListActivity(
      HomeProductReviewListActivity instance) {
    // The presenter comes first; on a later inject with the same component, the DoubleCheck
    // providers return the cached presenter and adapter.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    // Reads stringManager() directly rather than through stringManagerProvider, but it calls the
    // same AppComponent method the presenter's provider uses.
    HomeProductReviewListActivity_MembersInjector.injectStringManager(instance, Preconditions.checkNotNull(appComponent.stringManager(), "Cannot return null from a non-@Nullable component method"));
    HomeProductReviewListActivity_MembersInjector.injectReviewAdapter(instance, reviewAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeProductReviewListModule homeProductReviewListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeProductReviewListModule(
        HomeProductReviewListModule homeProductReviewListModule) {
      this.homeProductReviewListModule = Preconditions.checkNotNull(homeProductReviewListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeProductReviewListComponent build() {
      // A missing module is replaced by a no-argument HomeProductReviewListModule, so setting the
      // module is optional while setting appComponent is not.
      if (homeProductReviewListModule == null) {
        this.homeProductReviewListModule = new HomeProductReviewListModule();
      }
      // Throws IllegalStateException if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeProductReviewListComponent(homeProductReviewListModule, appComponent);
    }
  }

  /**
   * This and the three providers below each forward get to one AppComponent method on every call,
   * without caching, and throw NullPointerException if it returns null.
   */
  private static class ProductServiceProvider implements Provider<IProductService> {
    private final AppComponent appComponent;

    ProductServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IProductService get() {
      return Preconditions.checkNotNull(appComponent.productService(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Calls appComponent.urlManager() even though the provided type is IUrlService.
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
