/*
 * Wires the home filter screen's object graph. A builder collects a HomeFilterModule and an
 * AppComponent, and the constructor stores the AppComponent and builds a chain of providers.
 * inject(HomeFilterFragment) then pulls a presenter, an analytics manager and a filter widget from
 * those providers into the fragment. Services from the AppComponent are fetched anew on each
 * get(). The four objects the module makes are wrapped in DoubleCheck, so each is created once per
 * component and shared by every fragment injected through it.
 */
package com.eltatia.eltatia.scene.main.child.home.filter;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IProductService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.scene.filters.FilterPresenter;
import com.eltatia.eltatia.scene.filters.FilterWidget;
import com.eltatia.eltatia.scene.filters.adapter.FilterAdapter;
import com.eltatia.eltatia.scene.main.child.home.HomeService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerHomeFilterComponent implements HomeFilterComponent {
  /**
   * Cached by DoubleCheck: the first get() calls the module with a HomeService, and later calls
   * return that same presenter.
   */
  private Provider<HomeFilterPresenter> homeFilterPresenterProvider;

  private Provider<HomeService> homeServiceProvider;

  private Provider<IImageManager> imageManagerProvider;

  private Provider<FilterAdapter> adapterProvider;

  private Provider<IProductService> productServiceProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<IStringManager> stringManagerProvider;

  private Provider<FilterPresenter> filterWidgetPresenterProvider;

  private Provider<FilterWidget> filterWidgetProvider;

  /**
   * Kept only for the analytics manager lookup in injectHomeFilterFragment; every other app
   * service is reached through the nested provider classes below.
   */
  private final AppComponent appComponent;

  private DaggerHomeFilterComponent(HomeFilterModule homeFilterModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(homeFilterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory is created with provider fields assigned on earlier lines. Moving
   * a line above the providers it uses would store a null Provider that fails only later, at
   * get(). Nothing is built here; creation is deferred until the first get() during injection.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final HomeFilterModule homeFilterModuleParam,
      final AppComponent appComponentParam) {
    this.homeServiceProvider = new HomeServiceProvider(appComponentParam);
    this.homeFilterPresenterProvider = DoubleCheck.provider(HomeFilterModule_HomeFilterPresenterFactory.create(homeFilterModuleParam, homeServiceProvider));
    this.imageManagerProvider = new ImageManagerProvider(appComponentParam);
    this.adapterProvider = DoubleCheck.provider(HomeFilterModule_AdapterFactory.create(homeFilterModuleParam, imageManagerProvider));
    this.productServiceProvider = new ProductServiceProvider(appComponentParam);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(appComponentParam);
    this.stringManagerProvider = new StringManagerProvider(appComponentParam);
    this.filterWidgetPresenterProvider = DoubleCheck.provider(HomeFilterModule_FilterWidgetPresenterFactory.create(homeFilterModuleParam, productServiceProvider, analyticsManagerProvider, stringManagerProvider));
    // Assigned last because it depends on both the adapter and the filter widget presenter
    // providers. Its first get() triggers those two, which read the image manager, product
    // service, analytics manager and string manager from the AppComponent.
    this.filterWidgetProvider = DoubleCheck.provider(HomeFilterModule_FilterWidgetFactory.create(homeFilterModuleParam, adapterProvider, filterWidgetPresenterProvider));
  }

  @Override
  public void inject(HomeFilterFragment fragment) {
    injectHomeFilterFragment(fragment);
  }

  /**
   * Fills the three fragment fields in order: the presenter through the toolkit base injector, the
   * analytics manager through the app's base injector, then the filter widget. If the AppComponent
   * returns a null analytics manager, a NullPointerException with the shown message is thrown
   * before the filter widget is set.
   */
  private HomeFilterFragment injectHomeFilterFragment(HomeFilterFragment instance) {
    AFragment_MembersInjector.injectPresenter(instance, homeFilterPresenterProvider.get());
    // Read straight from the AppComponent on every injection rather than through
    // analyticsManagerProvider, and not cached.
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    HomeFilterFragment_MembersInjector.injectFilterWidget(instance, filterWidgetProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). Passing null to either throws NullPointerException
   * at once, and leaving one unset makes build() throw IllegalStateException naming the missing
   * type.
   */
  public static final class Builder {
    private HomeFilterModule homeFilterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeFilterModule(HomeFilterModule homeFilterModule) {
      this.homeFilterModule = Preconditions.checkNotNull(homeFilterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeFilterComponent build() {
      if (homeFilterModule == null) {
        throw new IllegalStateException(HomeFilterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFilterComponent(homeFilterModule, appComponent);
    }
  }

  /**
   * Each nested provider forwards get() to one AppComponent accessor with no caching, and turns a
   * null result into a NullPointerException with the fixed message.
   */
  private static class HomeServiceProvider implements Provider<HomeService> {
    private final AppComponent appComponent;

    HomeServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HomeService get() {
      return Preconditions.checkNotNull(appComponent.homeService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageManagerProvider implements Provider<IImageManager> {
    private final AppComponent appComponent;

    ImageManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IImageManager get() {
      return Preconditions.checkNotNull(appComponent.imageManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
